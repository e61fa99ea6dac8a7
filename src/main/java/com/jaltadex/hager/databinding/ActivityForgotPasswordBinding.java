/*
 * Wraps the activity_forgot_password layout, giving typed, final references to its eleven
 * looked-up views. These include an EditText, two ImageViews, two LinearLayouts, a Guideline and
 * the included progress layout, which is held as a LayoutProgressBarBinding. Both inflate
 * overloads delegate to bind. bind finds every view by id in a fixed order, binds the included
 * layout, and only then calls the private constructor, so no field is ever null. When a view is
 * absent, bind throws a NullPointerException carrying that view's resource name instead of
 * returning.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final ConstraintLayout cslForgotFields;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final Guideline guideline;

  /**
   * This is the included layout's binding rather than a plain View; its inner views are reached
   * through that binding.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which calls it only once every lookup has returned a view.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btConfirm, @NonNull ConstraintLayout cslForgotFields,
      @NonNull EditText etEmail, @NonNull Guideline guideline,
      @NonNull LayoutProgressBarBinding includeProgress, @NonNull ImageView ivEmail,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llEmail, @NonNull LinearLayout llMsg,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.cslForgotFields = cslForgotFields;
    this.etEmail = etEmail;
    this.guideline = guideline;
    this.includeProgress = includeProgress;
    this.ivEmail = ivEmail;
    this.ivLogo = ivLogo;
    this.llEmail = llEmail;
    this.llMsg = llMsg;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout attributes are not turned into layout params at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent generate the root's layout
    // params without adding it. The explicit addView below then attaches it on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is set
    // before each lookup, it names the failing view there. Lookups follow this listing's order, so
    // only the first absent view is reported.
    missingId: {
      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.csl_forgot_fields;
      ConstraintLayout cslForgotFields = ViewBindings.findChildViewById(rootView, id);
      if (cslForgotFields == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // A missing view inside the included progress layout makes this nested bind throw, so ids
      // after it, such as iv_email, are not checked in that case.
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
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

      // The cast requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btConfirm,
          cslForgotFields, etEmail, guideline, binding_includeProgress, ivEmail, ivLogo, llEmail,
          llMsg, tvMsg, tvTitle);
    }
    // Example: if ll_msg is absent, id still equals R.id.ll_msg, getResourceName returns its full
    // name, <package>:id/ll_msg, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
