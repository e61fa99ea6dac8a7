/*
 * Binds the fragment_admin_approval_alert layout, three TextViews under a ConstraintLayout root.
 * inflate creates the tree and delegates to bind. bind looks up bt_ok, tv_head_text and tv_msg in
 * that order and returns a binding only when all three exist. Otherwise it throws, naming the
 * first missing id.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class FragmentAdminApprovalAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView tvHeadText;

  @NonNull
  public final TextView tvMsg;

  private FragmentAdminApprovalAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btOk, @NonNull TextView tvHeadText, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tvHeadText = tvHeadText;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static FragmentAdminApprovalAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminApprovalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself; the parent, if any,
    // just supplies layout params.
    View root = inflater.inflate(R.layout.fragment_admin_approval_alert, parent, false);
    // When attaching is requested, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminApprovalAlertBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception.
    int id;
    // Each null lookup breaks past the return to the throw; the ids are checked in the order
    // bt_ok, tv_head_text, tv_msg.
    missingId: {
      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tv_head_text;
      TextView tvHeadText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadText == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's top element is
      // another type.
      return new FragmentAdminApprovalAlertBinding((ConstraintLayout) rootView, btOk, tvHeadText,
          tvMsg);
    }
    // id still holds the lookup that failed, so a missing tv_msg yields a message ending in
    // package:id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
