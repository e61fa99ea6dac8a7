/*
 * Gives typed access to the views of the profile screen layout, each found once by id, so callers
 * need no lookups of their own. Both inflate overloads end in bind, which looks up every child in
 * a fixed order and wraps the three included sub-layouts in their own binding objects. An instance
 * is built only when every required view is present. Otherwise bind throws, naming the first
 * absent id. The fields cslCity, line9, tvBranch and tvBranchValue are not checked, so they can be
 * null in a built instance, and callers must test them before use.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaltadex.hager.R;

@SuppressWarnings("NullableProblems")
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Set from bind's argument after a cast to ConstraintLayout, and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind keeps going when this lookup fails and passes null straight through.
   */
  @Nullable
  public final ConstraintLayout cslCity;

  @NonNull
  public final ConstraintLayout cslToolbar;

  @NonNull
  public final ConstraintLayout cslUploadProPic;

  /**
   * Holds a nested binding built from the included view rather than the view itself, so the views
   * inside the include are reached through this object.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final LayoutServerErrorBinding layoutServerError;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  /**
   * The only divider line that bind does not require, so it is the only one that can be null.
   */
  @Nullable
  public final View line9;

  @NonNull
  public final LinearLayout llAttachDoc;

  @NonNull
  public final LinearLayout llProfileCard;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaValue;

  @NonNull
  public final TextView tvAttachDoc;

  /**
   * This field and tvBranchValue are looked up without a null check, so either can be null
   * independently of the other.
   */
  @Nullable
  public final TextView tvBranch;

  @Nullable
  public final TextView tvBranchValue;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyValue;

  @NonNull
  public final TextView tvEditPassword;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailCard;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvEmirates;

  @NonNull
  public final TextView tvEmiratesValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordValue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so bind is the only way to get an instance, and it calls this constructor only after
   * every required lookup has succeeded.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout cslCity, @NonNull ConstraintLayout cslToolbar,
      @NonNull ConstraintLayout cslUploadProPic,
      @NonNull LayoutProgressBarBinding includeProgress, @NonNull ImageView ivAdd,
      @NonNull ImageView ivEdit, @NonNull ShapeableImageView ivUser,
      @NonNull LayoutNetworkErrorBinding layoutNetworkError,
      @NonNull LayoutServerErrorBinding layoutServerError, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull View line8, @Nullable View line9,
      @NonNull LinearLayout llAttachDoc, @NonNull LinearLayout llProfileCard,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressValue, @NonNull TextView tvArea, @NonNull TextView tvAreaValue,
      @NonNull TextView tvAttachDoc, @Nullable TextView tvBranch, @Nullable TextView tvBranchValue,
      @NonNull TextView tvCode, @NonNull TextView tvCompany, @NonNull TextView tvCompanyValue,
      @NonNull TextView tvEditPassword, @NonNull TextView tvEmail, @NonNull TextView tvEmailCard,
      @NonNull TextView tvEmailValue, @NonNull TextView tvEmirates,
      @NonNull TextView tvEmiratesValue, @NonNull TextView tvName, @NonNull TextView tvNameValue,
      @NonNull TextView tvPassword, @NonNull TextView tvPasswordValue, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneValue, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvUsername) {
    // Only stores references and changes no view state, so constructing the binding has no visible
    // effect on the layout.
    this.rootView = rootView;
    this.cslCity = cslCity;
    this.cslToolbar = cslToolbar;
    this.cslUploadProPic = cslUploadProPic;
    this.includeProgress = includeProgress;
    this.ivAdd = ivAdd;
    this.ivEdit = ivEdit;
    this.ivUser = ivUser;
    this.layoutNetworkError = layoutNetworkError;
    this.layoutServerError = layoutServerError;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.llAttachDoc = llAttachDoc;
    this.llProfileCard = llProfileCard;
    this.nestedScrollView = nestedScrollView;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvArea = tvArea;
    this.tvAreaValue = tvAreaValue;
    this.tvAttachDoc = tvAttachDoc;
    this.tvBranch = tvBranch;
    this.tvBranchValue = tvBranchValue;
    this.tvCode = tvCode;
    this.tvCompany = tvCompany;
    this.tvCompanyValue = tvCompanyValue;
    this.tvEditPassword = tvEditPassword;
    this.tvEmail = tvEmail;
    this.tvEmailCard = tvEmailCard;
    this.tvEmailValue = tvEmailValue;
    this.tvEmirates = tvEmirates;
    this.tvEmiratesValue = tvEmiratesValue;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvPassword = tvPassword;
    this.tvPasswordValue = tvPasswordValue;
    this.tvPhone = tvPhone;
    this.tvPhoneValue = tvPhoneValue;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build the root's layout params from the
    // parent without attaching it, so attachment below is a separate, explicit step.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null; inflate(inflater, null, true) fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point when attachToParent was true, because bind runs
    // afterwards.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // id is reassigned before every lookup, optional ones included, so at any break it names
    // exactly the lookup that just failed.
    missingId: {
      // Optional lookup: a null result is kept and does not abort the bind.
      id = R.id.cslCity;
      ConstraintLayout cslCity = ViewBindings.findChildViewById(rootView, id);

      id = R.id.csl_toolbar;
      ConstraintLayout cslToolbar = ViewBindings.findChildViewById(rootView, id);
      // First required check; from here on, any null result skips straight to the exception after
      // the block.
      if (cslToolbar == null) {
        break missingId;
      }

      id = R.id.csl_upload_pro_pic;
      ConstraintLayout cslUploadProPic = ViewBindings.findChildViewById(rootView, id);
      if (cslUploadProPic == null) {
        break missingId;
      }

      // The include is found under its own id, checked, and only then wrapped, so the nested bind
      // is never handed null.
      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.layout_network_error;
      View layoutNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkError == null) {
        break missingId;
      }
      LayoutNetworkErrorBinding binding_layoutNetworkError = LayoutNetworkErrorBinding.bind(layoutNetworkError);

      id = R.id.layout_server_error;
      View layoutServerError = ViewBindings.findChildViewById(rootView, id);
      if (layoutServerError == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_layoutServerError = LayoutServerErrorBinding.bind(layoutServerError);

      // line1 to line8 are each required. A single missing divider stops the whole bind.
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

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      // Unlike the eight dividers before it, this one has no null check.
      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_attach_doc;
      LinearLayout llAttachDoc = ViewBindings.findChildViewById(rootView, id);
      if (llAttachDoc == null) {
        break missingId;
      }

      id = R.id.ll_profile_card;
      LinearLayout llProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (llProfileCard == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_value;
      TextView tvAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_attach_doc;
      TextView tvAttachDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachDoc == null) {
        break missingId;
      }

      // Both branch text views are optional, so no break follows either lookup.
      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_branch_value;
      TextView tvBranchValue = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_value;
      TextView tvCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_edit_password;
      TextView tvEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPassword == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_card;
      TextView tvEmailCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCard == null) {
        break missingId;
      }

      id = R.id.tv_email_value;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_emirates;
      TextView tvEmirates = ViewBindings.findChildViewById(rootView, id);
      if (tvEmirates == null) {
        break missingId;
      }

      id = R.id.tv_emirates_value;
      TextView tvEmiratesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiratesValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_value;
      TextView tvPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordValue == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_value;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when every checked lookup returned non-null, so every @NonNull constructor
      // argument holds a real view.
      return new FragmentProfileBinding((ConstraintLayout) rootView, cslCity, cslToolbar,
          cslUploadProPic, binding_includeProgress, ivAdd, ivEdit, ivUser,
          binding_layoutNetworkError, binding_layoutServerError, line1, line2, line3, line4, line5,
          line6, line7, line8, line9, llAttachDoc, llProfileCard, nestedScrollView, tvAddress,
          tvAddressValue, tvArea, tvAreaValue, tvAttachDoc, tvBranch, tvBranchValue, tvCode,
          tvCompany, tvCompanyValue, tvEditPassword, tvEmail, tvEmailCard, tvEmailValue, tvEmirates,
          tvEmiratesValue, tvName, tvNameValue, tvPassword, tvPasswordValue, tvPhone, tvPhoneValue,
          tvToolbarTitle, tvUsername);
    }
    // For example, if tv_email were absent, id would still hold R.id.tv_email, and getResourceName
    // returns its full name in package:id/tv_email form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding whose required fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
