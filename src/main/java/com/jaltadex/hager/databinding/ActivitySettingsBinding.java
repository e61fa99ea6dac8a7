/*
 * Wraps the settings screen's view tree in typed fields, so callers reach each row, icon, label
 * and the switch without ID lookups. inflate builds the tree from the settings layout and passes
 * it to bind. bind walks a fixed list of required IDs, wraps the included toolbar in its own
 * binding, and passes everything to the private constructor. Either every field gets a non-null
 * view, or no object is made and a NullPointerException names the first missing ID. The object
 * holds only references; it keeps no other state and does not listen to view events.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jaltadex.hager.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind fixes its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The csl fields are typed ConstraintLayout, so each of these IDs must name a ConstraintLayout
   * and not just any View; a view of another class under one of them fails with ClassCastException
   * at its assignment in bind.
   */
  @NonNull
  public final ConstraintLayout cslAboutHager;

  @NonNull
  public final ConstraintLayout cslContactUs;

  @NonNull
  public final ConstraintLayout cslFaq;

  @NonNull
  public final ConstraintLayout cslLogout;

  @NonNull
  public final ConstraintLayout cslLoyaltyRules;

  @NonNull
  public final ConstraintLayout cslRateTheApp;

  @NonNull
  public final ConstraintLayout cslTermsConditions;

  /**
   * Nested binding: toolbar children are read through includeToolbar's own fields, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivAboutHager;

  /**
   * ivArrow1 to ivArrow7 are seven separate required fields; none of them is optional.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrow6;

  @NonNull
  public final ImageView ivArrow7;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivLoyaltyRules;

  @NonNull
  public final ImageView ivRateTheApp;

  @NonNull
  public final ImageView ivTermsConditions;

  /**
   * Typed as the Material switch class, so the view under sw_toggle_auth must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final SwitchMaterial swToggleAuth;

  /**
   * The tv fields only need a TextView, so any TextView subclass, such as a Button, also satisfies
   * the lookup.
   */
  @NonNull
  public final TextView tvAboutHager;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLoyaltyRules;

  @NonNull
  public final TextView tvRateTheApp;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * Reached only from bind, which supplies the arguments in parameter order; many parameters share
   * a type, so two same-typed arguments in swapped positions would still compile and bind the
   * wrong views.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslAboutHager, @NonNull ConstraintLayout cslContactUs,
      @NonNull ConstraintLayout cslFaq, @NonNull ConstraintLayout cslLogout,
      @NonNull ConstraintLayout cslLoyaltyRules, @NonNull ConstraintLayout cslRateTheApp,
      @NonNull ConstraintLayout cslTermsConditions, @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull ImageView ivAboutHager, @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5,
      @NonNull ImageView ivArrow6, @NonNull ImageView ivArrow7, @NonNull ImageView ivAuth,
      @NonNull ImageView ivContactUs, @NonNull ImageView ivFaq, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogout, @NonNull ImageView ivLoyaltyRules,
      @NonNull ImageView ivRateTheApp, @NonNull ImageView ivTermsConditions,
      @NonNull SwitchMaterial swToggleAuth, @NonNull TextView tvAboutHager, @NonNull TextView tvAuth,
      @NonNull TextView tvContactUs, @NonNull TextView tvFaq, @NonNull TextView tvLogout,
      @NonNull TextView tvLoyaltyRules, @NonNull TextView tvRateTheApp,
      @NonNull TextView tvTermsConditions) {
    // Each assignment stores a reference once and no view is looked up again later, so a view
    // removed from the tree afterward stays reachable through its field.
    this.rootView = rootView;
    this.cslAboutHager = cslAboutHager;
    this.cslContactUs = cslContactUs;
    this.cslFaq = cslFaq;
    this.cslLogout = cslLogout;
    this.cslLoyaltyRules = cslLoyaltyRules;
    this.cslRateTheApp = cslRateTheApp;
    this.cslTermsConditions = cslTermsConditions;
    this.includeToolbar = includeToolbar;
    this.ivAboutHager = ivAboutHager;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.ivArrow7 = ivArrow7;
    this.ivAuth = ivAuth;
    this.ivContactUs = ivContactUs;
    this.ivFaq = ivFaq;
    this.ivLogo = ivLogo;
    this.ivLogout = ivLogout;
    this.ivLoyaltyRules = ivLoyaltyRules;
    this.ivRateTheApp = ivRateTheApp;
    this.ivTermsConditions = ivTermsConditions;
    this.swToggleAuth = swToggleAuth;
    this.tvAboutHager = tvAboutHager;
    this.tvAuth = tvAuth;
    this.tvContactUs = tvContactUs;
    this.tvFaq = tvFaq;
    this.tvLogout = tvLogout;
    this.tvLoyaltyRules = tvLoyaltyRules;
    this.tvRateTheApp = tvRateTheApp;
    this.tvTermsConditions = tvTermsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout_ attributes have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the inflated root, not the parent; the
    // real attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    // Binding happens after the tree is attached, so a failed bind leaves the new views already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Code after this block runs only after a break; the only normal way out of the block is the
    // return at its end.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.csl_about_hager;
      // The lookup searches rootView's children and their descendants, not rootView itself; if
      // rootView is not a ViewGroup, every lookup returns null and bind fails at this first ID.
      ConstraintLayout cslAboutHager = ViewBindings.findChildViewById(rootView, id);
      if (cslAboutHager == null) {
        break missingId;
      }

      id = R.id.csl_contact_us;
      ConstraintLayout cslContactUs = ViewBindings.findChildViewById(rootView, id);
      if (cslContactUs == null) {
        break missingId;
      }

      id = R.id.csl_faq;
      ConstraintLayout cslFaq = ViewBindings.findChildViewById(rootView, id);
      if (cslFaq == null) {
        break missingId;
      }

      id = R.id.csl_logout;
      ConstraintLayout cslLogout = ViewBindings.findChildViewById(rootView, id);
      if (cslLogout == null) {
        break missingId;
      }

      id = R.id.csl_loyalty_rules;
      ConstraintLayout cslLoyaltyRules = ViewBindings.findChildViewById(rootView, id);
      if (cslLoyaltyRules == null) {
        break missingId;
      }

      id = R.id.csl_rate_the_app;
      ConstraintLayout cslRateTheApp = ViewBindings.findChildViewById(rootView, id);
      if (cslRateTheApp == null) {
        break missingId;
      }

      id = R.id.csl_terms_conditions;
      ConstraintLayout cslTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (cslTermsConditions == null) {
        break missingId;
      }

      // Looked up as a plain View because its concrete type comes from the included layout's root;
      // LayoutToolbarBinding.bind then checks its contents.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Bound at once, so an incomplete toolbar layout fails here, before any iv, sw or tv ID is
      // checked.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.iv_about_hager;
      ImageView ivAboutHager = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutHager == null) {
        break missingId;
      }

      // The checks stop at the first gap: if iv_arrow_3 and iv_arrow_5 are both absent, the
      // lookups for arrows 1 and 2 succeed, the break comes at arrow 3, and the message names only
      // iv_arrow_3.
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

      id = R.id.iv_arrow_3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_5;
      ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_6;
      ImageView ivArrow6 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow6 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_7;
      ImageView ivArrow7 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow7 == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_contact_us;
      ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.iv_faq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      // The checks run in alphabetical order of ID name, csl, include, iv, sw and then tv, and
      // that order decides which missing view is reported first.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_loyalty_rules;
      ImageView ivLoyaltyRules = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyRules == null) {
        break missingId;
      }

      id = R.id.iv_rate_the_app;
      ImageView ivRateTheApp = ViewBindings.findChildViewById(rootView, id);
      if (ivRateTheApp == null) {
        break missingId;
      }

      id = R.id.iv_terms_conditions;
      ImageView ivTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (ivTermsConditions == null) {
        break missingId;
      }

      // If sw_toggle_auth names a view of another class, the lookup does not return null; this
      // assignment throws ClassCastException, which skips the missing-ID message below.
      id = R.id.sw_toggle_auth;
      SwitchMaterial swToggleAuth = ViewBindings.findChildViewById(rootView, id);
      if (swToggleAuth == null) {
        break missingId;
      }

      id = R.id.tv_about_hager;
      TextView tvAboutHager = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutHager == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_loyalty_rules;
      TextView tvLoyaltyRules = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyRules == null) {
        break missingId;
      }

      id = R.id.tv_rate_the_app;
      TextView tvRateTheApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTheApp == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; the cast assumes
      // the layout's root is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, cslAboutHager, cslContactUs,
          cslFaq, cslLogout, cslLoyaltyRules, cslRateTheApp, cslTermsConditions,
          binding_includeToolbar, ivAboutHager, ivArrow1, ivArrow2, ivArrow3, ivArrow4, ivArrow5,
          ivArrow6, ivArrow7, ivAuth, ivContactUs, ivFaq, ivLogo, ivLogout, ivLoyaltyRules,
          ivRateTheApp, ivTermsConditions, swToggleAuth, tvAboutHager, tvAuth, tvContactUs, tvFaq,
          tvLogout, tvLoyaltyRules, tvRateTheApp, tvTermsConditions);
    }
    // Reached only through a break, with id holding the failed lookup; for example, a missing
    // logout label gives a message ending in ":id/tv_logout".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no try block at the call site, and an incomplete
    // layout fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
