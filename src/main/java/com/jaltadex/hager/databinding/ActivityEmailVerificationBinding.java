/*
 * Wraps the activity_email_verification layout in an object holding a typed, non-null reference to
 * each of its eighteen looked-up views, plus the root ConstraintLayout. Both inflate overloads end
 * in bind. bind finds each view by id in a fixed order and binds the included progress layout
 * through LayoutProgressBarBinding.bind. Only after every lookup succeeds does it call the private
 * constructor, so a built instance never holds a missing view. All fields are final and set once,
 * so the object reflects the view tree as it stood at bind time.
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

public final class ActivityEmailVerificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btVerify;

  @NonNull
  public final ConstraintLayout cslOtpLayout;

  @NonNull
  public final EditText edtOtp1;

  @NonNull
  public final EditText edtOtp2;

  @NonNull
  public final EditText edtOtp3;

  @NonNull
  public final EditText edtOtp4;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the included layout's own binding rather than the raw included view, so the views inside
   * it are reached through that binding's fields.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llResend;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  private ActivityEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btVerify, @NonNull ConstraintLayout cslOtpLayout,
      @NonNull EditText edtOtp1, @NonNull EditText edtOtp2, @NonNull EditText edtOtp3,
      @NonNull EditText edtOtp4, @NonNull Guideline guideline,
      @NonNull LayoutProgressBarBinding includeProgress, @NonNull ImageView ivImg,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull LinearLayout llResend, @NonNull TextView tvMsg, @NonNull TextView tvResend,
      @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btVerify = btVerify;
    this.cslOtpLayout = cslOtpLayout;
    this.edtOtp1 = edtOtp1;
    this.edtOtp2 = edtOtp2;
    this.edtOtp3 = edtOtp3;
    this.edtOtp4 = edtOtp4;
    this.guideline = guideline;
    this.includeProgress = includeProgress;
    this.ivImg = ivImg;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llResend = llResend;
    this.tvMsg = tvMsg;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params generated from a parent, so the root's
    // layout attributes from the XML are not applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the parent can build layout params for the root
    // without the inflater adding it. The add happens explicitly below. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even when attached, the binding is built from the inflated root itself, not from parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still names the view that failed.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; only a full
    // fall-through reaches the return. Since lookups run in this order, the first absent id in the
    // list is the one reported.
    missingId: {
      id = R.id.bt_verify;
      TextView btVerify = ViewBindings.findChildViewById(rootView, id);
      if (btVerify == null) {
        break missingId;
      }

      id = R.id.csl_otp_layout;
      ConstraintLayout cslOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (cslOtpLayout == null) {
        break missingId;
      }

      id = R.id.edt_otp_1;
      EditText edtOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp1 == null) {
        break missingId;
      }

      id = R.id.edt_otp_2;
      EditText edtOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp2 == null) {
        break missingId;
      }

      id = R.id.edt_otp_3;
      EditText edtOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp3 == null) {
        break missingId;
      }

      id = R.id.edt_otp_4;
      EditText edtOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp4 == null) {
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
      // Binding the included layout can throw its own NullPointerException for a view missing
      // inside it, before any later view here is checked.
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_resend;
      LinearLayout llResend = ViewBindings.findChildViewById(rootView, id);
      if (llResend == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child id was found.
      return new ActivityEmailVerificationBinding((ConstraintLayout) rootView, btVerify,
          cslOtpLayout, edtOtp1, edtOtp2, edtOtp3, edtOtp4, guideline, binding_includeProgress,
          ivImg, line1, line2, line3, line4, llResend, tvMsg, tvResend, tvTimer, tvTitle);
    }
    // For example, if edt_otp_3 is absent, id still holds R.id.edt_otp_3 and the message reads
    // "Missing required view with ID: <package>:id/edt_otp_3". getResourceName itself throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
