/*
 * Binds layout_admin_not_approved, giving typed access to a Lottie animation view and two text
 * views, one under tv_title and one under tv_msg. Both inflate overloads end in bind, which needs
 * all three views present under a ConstraintLayout root.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jaltadex.hager.R;

public final class LayoutAdminNotApprovedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Animation view from the Lottie library, found under id lottie.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private LayoutAdminNotApprovedBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView lottie, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdminNotApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdminNotApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs layout params. Attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_admin_not_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdminNotApprovedBinding bind(@NonNull View rootView) {
    int id;
    // Checks run lottie, tv_msg, tv_title. The id left set on a break is the first missing one,
    // which getResourceName below turns into a readable name.
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutAdminNotApprovedBinding((ConstraintLayout) rootView, lottie, tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
