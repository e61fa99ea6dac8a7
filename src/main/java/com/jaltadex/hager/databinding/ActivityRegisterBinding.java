/*
 * Wraps the views of the registration screen layout, R.layout.activity_register, in typed final
 * fields so callers use fields instead of looking views up by id. Callers get an instance from
 * inflate, which builds the view tree and hands its root to bind; bind can also wrap a tree that
 * already exists. bind looks up each id in a fixed order and stops at the first required view it
 * cannot find, throwing a NullPointerException that names that id. tvCountryCode is the one view
 * allowed to be absent. The included progress layout is wrapped in its own
 * LayoutProgressBarBinding.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;
import com.jaltadex.hager.ui.views.PrefixEditText;

/**
 * Immutable holder: each field is set once in the private constructor, and the static factories
 * below are the only way to get an instance.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to ConstraintLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslSpBranch;

  @NonNull
  public final ConstraintLayout cslSpEmirates;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final PrefixEditText etPhone;

  /**
   * Holds a binding for the included progress layout rather than a raw view, so that layout's
   * children are reached through this nested object.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final ImageView ivAgreeTerms;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Declared as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View llPhone;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final Spinner spBranch;

  @NonNull
  public final Spinner spEmirates;

  /**
   * The only nullable field, because bind does not require this id; code that reads it must check
   * for null first.
   */
  @Nullable
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterTxt;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private so instances come only from bind, which has already found every required view; the
   * constructor only stores references and checks nothing itself.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSpBranch, @NonNull ConstraintLayout cslSpEmirates,
      @NonNull EditText etAddress, @NonNull EditText etArea, @NonNull EditText etCompanyName,
      @NonNull EditText etConfirmPassword, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull PrefixEditText etPhone,
      @NonNull LayoutProgressBarBinding includeProgress, @NonNull ImageView ivAgreeTerms,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivLogo,
      @NonNull View llPhone, @NonNull LinearLayout llTerms, @NonNull Spinner spBranch,
      @NonNull Spinner spEmirates, @Nullable TextView tvCountryCode, @NonNull TextView tvRegister,
      @NonNull TextView tvRegisterTxt, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.cslSpBranch = cslSpBranch;
    this.cslSpEmirates = cslSpEmirates;
    this.etAddress = etAddress;
    this.etArea = etArea;
    this.etCompanyName = etCompanyName;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.includeProgress = includeProgress;
    this.ivAgreeTerms = ivAgreeTerms;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivLogo = ivLogo;
    this.llPhone = llPhone;
    this.llTerms = llTerms;
    this.spBranch = spBranch;
    this.spEmirates = spEmirates;
    this.tvCountryCode = tvCountryCode;
    this.tvRegister = tvRegister;
    this.tvRegisterTxt = tvRegisterTxt;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, rather than the parent; attaching happens by hand below. When attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is this layout's root, such as one inflated elsewhere. Each view
   * is found with ViewBindings.findChildViewById, in the same order as the fields are declared.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    // The success path returns inside this block, so leaving it always means a break, and id still
    // holds the first required id that was missing. If both et_email and tv_terms were absent, the
    // message names et_email because it is checked earlier.
    missingId: {
      id = R.id.csl_sp_branch;
      ConstraintLayout cslSpBranch = ViewBindings.findChildViewById(rootView, id);
      if (cslSpBranch == null) {
        break missingId;
      }

      id = R.id.csl_sp_emirates;
      ConstraintLayout cslSpEmirates = ViewBindings.findChildViewById(rootView, id);
      if (cslSpEmirates == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_area;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      PrefixEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // The included root goes to LayoutProgressBarBinding.bind, which wraps the included layout's
      // own views.
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.iv_agree_terms;
      ImageView ivAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeTerms == null) {
        break missingId;
      }

      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      View llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.sp_branch;
      Spinner spBranch = ViewBindings.findChildViewById(rootView, id);
      if (spBranch == null) {
        break missingId;
      }

      id = R.id.sp_emirates;
      Spinner spEmirates = ViewBindings.findChildViewById(rootView, id);
      if (spEmirates == null) {
        break missingId;
      }

      // Looked up without a null check; the field stays null when the layout lacks this id.
      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_txt;
      TextView tvRegisterTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTxt == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; tvCountryCode may still be null here.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, cslSpBranch, cslSpEmirates,
          etAddress, etArea, etCompanyName, etConfirmPassword, etEmail, etName, etPassword, etPhone,
          binding_includeProgress, ivAgreeTerms, ivArrow1, ivArrow2, ivLogo, llPhone, llTerms,
          spBranch, spEmirates, tvCountryCode, tvRegister, tvRegisterTxt, tvTerms);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.jaltadex.hager:id/et_phone", and that becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException if the id has no entry in the given
    // resources, and that exception would replace this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
