/*
 * Inflates activity_login and binds the email and password fields, the password show/hide icon,
 * the login button, the forgot-password and register links, and the included progress bar. Both
 * inflate overloads end in bind, which finds each view by id in a fixed order, wraps the include
 * in its own binding, and throws naming the first id it cannot find; bind can also wrap a view
 * inflated elsewhere.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final ImageView ivPasswordViewHide;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegister;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btLogin, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull LayoutProgressBarBinding includeProgress, @NonNull ImageView ivPasswordViewHide, @NonNull TextView tvForgotPassword, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.includeProgress = includeProgress;
    this.ivPasswordViewHide = ivPasswordViewHide;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here: an attaching inflate would return the parent instead of
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it still holds the id that failed.
    int id;
    // Any break leaves this block and falls through to the throw below; only a full pass reaches
    // the return.
    missingId: {
      id = R.id.bt_login;
      TextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.include_progress;
      // An include's id lands on the included layout's root, so this finds that root and hands it
      // to LayoutProgressBarBinding.bind for the progress layout's own views.
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.iv_password_view_hide;
      ImageView ivPasswordViewHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordViewHide == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; the arguments follow the constructor's
      // order.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btLogin, etEmail, etPassword, binding_includeProgress, ivPasswordViewHide, tvForgotPassword, tvRegister);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.jaltadex.hager:id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
