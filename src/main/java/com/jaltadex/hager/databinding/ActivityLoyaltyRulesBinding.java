/*
 * Wraps the activity_loyalty_rules layout in typed references so callers reach its views without
 * repeated lookups. Callers either inflate the layout, which then runs bind, or pass an already
 * inflated root straight to bind. bind finds each required child by id in a fixed order and wraps
 * the four included sub-layouts in their own binding classes. A missing view anywhere therefore
 * fails the whole binding instead of leaving a null field.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ActivityLoyaltyRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ConstraintLayout under csl_rules_layout. It is a child of the root, not the root itself,
   * because the lookup searches only descendants.
   */
  @NonNull
  public final ConstraintLayout cslRulesLayout;

  /**
   * Binding of the included progress layout, built by LayoutProgressBarBinding.bind on the view
   * found under include_progress.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivLoyaltyRulesImg;

  /**
   * The network and server error bindings each hold a btn_retry. Each bind searches only inside
   * its own included root, so the shared id does not make them clash.
   */
  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final LayoutServerErrorBinding layoutServerError;

  @NonNull
  public final RecyclerView rvLoyaltyContent;

  private ActivityLoyaltyRulesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslRulesLayout, @NonNull LayoutProgressBarBinding includeProgress, @NonNull LayoutToolbarBinding includeToolbar, @NonNull ImageView ivLoyaltyRulesImg, @NonNull LayoutNetworkErrorBinding layoutNetworkError, @NonNull LayoutServerErrorBinding layoutServerError, @NonNull RecyclerView rvLoyaltyContent) {
    this.rootView = rootView;
    this.cslRulesLayout = cslRulesLayout;
    this.includeProgress = includeProgress;
    this.includeToolbar = includeToolbar;
    this.ivLoyaltyRulesImg = ivLoyaltyRulesImg;
    this.layoutNetworkError = layoutNetworkError;
    this.layoutServerError = layoutServerError;
    this.rvLoyaltyContent = rvLoyaltyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and parent is passed only so the root's layout
    // params fit it. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_loyalty_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyRulesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id still holds the id of the view that
    // was missing. When several are absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.csl_rules_layout;
      ConstraintLayout cslRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (cslRulesLayout == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // The included root goes to the sub-binding's bind, which can throw its own missing-view
      // error for ids inside it.
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.iv_loyalty_rules_img;
      ImageView ivLoyaltyRulesImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyRulesImg == null) {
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

      id = R.id.rv_loyalty_content;
      RecyclerView rvLoyaltyContent = ViewBindings.findChildViewById(rootView, id);
      if (rvLoyaltyContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new ActivityLoyaltyRulesBinding((ConstraintLayout) rootView, cslRulesLayout, binding_includeProgress, binding_includeToolbar, ivLoyaltyRulesImg, binding_layoutNetworkError, binding_layoutServerError, rvLoyaltyContent);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
