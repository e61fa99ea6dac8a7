/*
 * Gives typed, non-null references to the views of the change-password layout: two editable
 * fields, their icon and toggle images, a message row, a title, a guideline and one included
 * progress layout. inflate builds the layout and hands it to bind, or a caller passes an existing
 * view straight to bind. bind checks sixteen ids in a set order, wraps the progress include in its
 * own binding, and constructs the instance only if each lookup returns a view. The first missing
 * id makes it throw with that id's resource name. No state exists beyond the final view references
 * set once by the constructor.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Its value comes from the cast in bind, so the layout must have a
   * ConstraintLayout at the top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final ConstraintLayout cslPasswordFields;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  /**
   * A Guideline is looked up and null-checked like any other child, so the layout must keep it
   * under the guideline id.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The only nested binding in this class. It wraps the view found under include_progress rather
   * than storing that view itself.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPasswordConfirm;

  @NonNull
  public final ImageView ivPasswordConfirmViewHide;

  @NonNull
  public final ImageView ivPasswordViewHide;

  @NonNull
  public final LinearLayout llMsg;

  /**
   * Both of these fields are declared as ConstraintLayout, so the elements under ll_password and
   * ll_password_confirm must be that class. A LinearLayout there fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final ConstraintLayout llPassword;

  @NonNull
  public final ConstraintLayout llPasswordConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btConfirm, @NonNull ConstraintLayout cslPasswordFields,
      @NonNull EditText etPassword, @NonNull EditText etPasswordConfirm,
      @NonNull Guideline guideline, @NonNull LayoutProgressBarBinding includeProgress,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPassword,
      @NonNull ImageView ivPasswordConfirm, @NonNull ImageView ivPasswordConfirmViewHide,
      @NonNull ImageView ivPasswordViewHide, @NonNull LinearLayout llMsg,
      @NonNull ConstraintLayout llPassword, @NonNull ConstraintLayout llPasswordConfirm,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.cslPasswordFields = cslPasswordFields;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.guideline = guideline;
    this.includeProgress = includeProgress;
    this.ivLogo = ivLogo;
    this.ivPassword = ivPassword;
    this.ivPasswordConfirm = ivPasswordConfirm;
    this.ivPasswordConfirmViewHide = ivPasswordConfirmViewHide;
    this.ivPasswordViewHide = ivPasswordViewHide;
    this.llMsg = llMsg;
    this.llPassword = llPassword;
    this.llPasswordConfirm = llPasswordConfirm;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the caller gets a detached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout's root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first failure, so reordering them changes which id the exception reports
    // when more than one view is absent.
    missingId: {
      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.csl_password_fields;
      ConstraintLayout cslPasswordFields = ViewBindings.findChildViewById(rootView, id);
      if (cslPasswordFields == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Resolving a Guideline relies on the compiler-checked assignment, just as the other typed
      // fields do. An element of another class under this id throws ClassCastException here.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // The progress include is bound immediately, before iv_logo and the later ids are checked.
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_password_confirm;
      ImageView ivPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.iv_password_confirm_view_hide;
      ImageView ivPasswordConfirmViewHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordConfirmViewHide == null) {
        break missingId;
      }

      id = R.id.iv_password_view_hide;
      ImageView ivPasswordViewHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordViewHide == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_password;
      ConstraintLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_password_confirm;
      ConstraintLayout llPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordConfirm == null) {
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

      // Runs only when all sixteen lookups succeed. The cast is where a root that isn't a
      // ConstraintLayout is rejected.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btConfirm,
          cslPasswordFields, etPassword, etPasswordConfirm, guideline, binding_includeProgress,
          ivLogo, ivPassword, ivPasswordConfirm, ivPasswordConfirmViewHide, ivPasswordViewHide,
          llMsg, llPassword, llPasswordConfirm, tvMsg, tvTitle);
    }
    // Reached by a break with id holding the failed lookup. For example, if tv_msg is absent, the
    // fourteen ids from bt_confirm through ll_password_confirm resolve first, id equals
    // R.id.tv_msg, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
