/*
 * Exposes the views of the activity_verify_biometrics_auth layout as typed final fields. Both
 * inflate methods funnel into bind, which looks up seven child views by id in a fixed order and
 * passes them to the private constructor along with the root, cast to ConstraintLayout. Every
 * field here is a plain view, so no nested binding is created. A lookup that returns null stops
 * the sequence and raises an exception naming that id.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ActivityVerifyBiometricsAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btStartNow;

  /**
   * A Guideline only positions other children inside the ConstraintLayout and draws nothing
   * itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llVerifyLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvWelcomeBack;

  private ActivityVerifyBiometricsAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btStartNow, @NonNull Guideline guideline, @NonNull ImageView ivImg,
      @NonNull LinearLayout llVerifyLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvNotNow, @NonNull TextView tvWelcomeBack) {
    this.rootView = rootView;
    this.btStartNow = btStartNow;
    this.guideline = guideline;
    this.ivImg = ivImg;
    this.llVerifyLayout = llVerifyLayout;
    this.nestedScrollView = nestedScrollView;
    this.tvNotNow = tvNotNow;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, relying on the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBiometricsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBiometricsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the root is added to it afterwards if
    // requested, so the returned binding always wraps the inflated root itself.
    View root = inflater.inflate(R.layout.activity_verify_biometrics_auth, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBiometricsAuthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception.
    int id;
    // Any null result breaks to the throw after this block; reaching the return means all seven
    // views were found.
    missingId: {
      id = R.id.bt_start_now;
      TextView btStartNow = ViewBindings.findChildViewById(rootView, id);
      if (btStartNow == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_verify_layout;
      LinearLayout llVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tv_welcome_back;
      TextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown even though every lookup passed.
      return new ActivityVerifyBiometricsAuthBinding((ConstraintLayout) rootView, btStartNow,
          guideline, ivImg, llVerifyLayout, nestedScrollView, tvNotNow, tvWelcomeBack);
    }
    // id is the one assigned just before the failed lookup; if tv_not_now is absent, the message
    // ends with a name like package:id/tv_not_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
