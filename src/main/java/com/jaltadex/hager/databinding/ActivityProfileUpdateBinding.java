/*
 * Holds typed references to the views of the activity_profile_update layout. These include text
 * inputs with a PrefixEditText for the phone, a Spinner with its wrapper and arrow image, seven
 * line views, labels, and an update control typed as TextView. bind resolves each required child
 * by id in a fixed order, wraps the included progress and toolbar layouts in their own bindings,
 * and throws naming the first absent id. Two children, cslCity and tvCountryCode, are optional:
 * they are looked up but never checked, so the binding is built whether the layout has them or
 * not. The inflate overloads only create the tree and delegate to bind.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;
import com.jaltadex.hager.ui.views.PrefixEditText;

public final class ActivityProfileUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are reachable without a cast, whatever TextView
   * subclass the layout places under bt_update.
   */
  @NonNull
  public final TextView btUpdate;

  /**
   * May be null when the layout in use lacks this view, so every use needs a null check. Its id is
   * the camel-case R.id.cslCity, unlike the snake-case ids of the required views.
   */
  @Nullable
  public final ConstraintLayout cslCity;

  @NonNull
  public final ConstraintLayout cslSpEmirates;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  /**
   * The lookup for et_phone assigns straight into this type, so a view of another class under that
   * id fails with ClassCastException.
   */
  @NonNull
  public final PrefixEditText etPhone;

  /**
   * Binding of the included progress layout; its inner views are reached through its own fields.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivDropDownArrow;

  /**
   * line1 to line7 are all required: removing any one from the layout makes bind throw, even if no
   * code uses it.
   */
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
  public final Spinner spEmirates;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Null whenever the layout has no tvCountryCode view; bind does not fail for it.
   */
  @Nullable
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmirates;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The two optional views arrive as possibly null and are stored unchecked; every other argument
   * has been verified non-null by bind.
   */
  private ActivityProfileUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btUpdate, @Nullable ConstraintLayout cslCity,
      @NonNull ConstraintLayout cslSpEmirates, @NonNull EditText etAddress, @NonNull EditText etArea,
      @NonNull EditText etCompanyName, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull PrefixEditText etPhone, @NonNull LayoutProgressBarBinding includeProgress,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull ImageView ivDropDownArrow,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull View line7, @NonNull Spinner spEmirates,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull TextView tvCompanyName,
      @Nullable TextView tvCountryCode, @NonNull TextView tvEmail, @NonNull TextView tvEmirates,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.cslCity = cslCity;
    this.cslSpEmirates = cslSpEmirates;
    this.etAddress = etAddress;
    this.etArea = etArea;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.includeProgress = includeProgress;
    this.includeToolbar = includeToolbar;
    this.ivDropDownArrow = ivDropDownArrow;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.spEmirates = spEmirates;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCompanyName = tvCompanyName;
    this.tvCountryCode = tvCountryCode;
    this.tvEmail = tvEmail;
    this.tvEmirates = tvEmirates;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the inflated root; when attachToParent
    // is true, parent is then added to with addView and must be non-null.
    View root = inflater.inflate(R.layout.activity_profile_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each required step sets id before looking up, so a break reports that exact view. For
    // example, with et_phone and line3 both absent, et_phone is reported because it is checked
    // first.
    missingId: {
      id = R.id.bt_update;
      TextView btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      // Optional view, may be null.
      ConstraintLayout cslCity = ViewBindings.findChildViewById(rootView, R.id.cslCity);
      // The optional lookup just above never writes id and never breaks, so a missing cslCity can
      // never be the reported id.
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

      id = R.id.et_phone;
      // findChildViewById returns a generic type, so the cast to PrefixEditText happens on this
      // assignment.
      PrefixEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // The progress include is found as a plain View, then its own binding resolves the views
      // inside it.
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.iv_drop_down_arrow;
      ImageView ivDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownArrow == null) {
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

      // A view under sp_emirates that is not a Spinner fails on this assignment with
      // ClassCastException, not with the missing-view error.
      id = R.id.sp_emirates;
      Spinner spEmirates = ViewBindings.findChildViewById(rootView, id);
      if (spEmirates == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Optional view, may be null.
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, R.id.tvCountryCode);

      // As with cslCity, the tvCountryCode lookup above leaves id unchanged and cannot stop the
      // binding.
      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_emirates;
      TextView tvEmirates = ViewBindings.findChildViewById(rootView, id);
      if (tvEmirates == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; cslCity and tvCountryCode
      // are passed through even when null.
      return new ActivityProfileUpdateBinding((ConstraintLayout) rootView, btUpdate, cslCity,
          cslSpEmirates, etAddress, etArea, etCompanyName, etEmail, etName, etPhone,
          binding_includeProgress, binding_includeToolbar, ivDropDownArrow, line1, line2, line3,
          line4, line5, line6, line7, spEmirates, tvAddress, tvArea, tvCompanyName, tvCountryCode,
          tvEmail, tvEmirates, tvName, tvPhone);
    }
    // Reached only by a break from a required lookup; the id's resource name is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
