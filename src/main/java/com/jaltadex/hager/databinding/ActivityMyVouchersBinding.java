/*
 * Holds typed references to the views of the activity_my_vouchers layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds every required child by id, wraps the four included layouts (progress, toolbar,
 * network error, server error) in their own binding objects, and hands everything to the private
 * constructor. The fields are final, so one instance serves for the life of the inflated tree. If
 * any required child is absent, bind throws instead of returning a partly filled object.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

/**
 * Implementing ViewBinding lets code written against that interface reach the root through getRoot
 * without knowing this concrete layout.
 */
public final class ActivityMyVouchersBinding implements ViewBinding {
  /**
   * Private, because the root is exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ConstraintLayout cslTabLayout;

  /**
   * This is not a view but the binding of the included progress layout, so the views inside that
   * include are reached through this object's own fields.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivHowToRedeem;

  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final LayoutServerErrorBinding layoutServerError;

  @NonNull
  public final LinearLayout llActive;

  @NonNull
  public final LinearLayout llExpired;

  @NonNull
  public final LinearLayout llUsed;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final View viewLineActive;

  @NonNull
  public final View viewLineExpired;

  @NonNull
  public final View viewLineUsed;

  /**
   * Private so that instances come only from bind, which has already checked every argument; it
   * stores references and does no lookups.
   */
  private ActivityMyVouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ConstraintLayout cslTabLayout,
      @NonNull LayoutProgressBarBinding includeProgress,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull ImageView ivHowToRedeem,
      @NonNull LayoutNetworkErrorBinding layoutNetworkError,
      @NonNull LayoutServerErrorBinding layoutServerError, @NonNull LinearLayout llActive,
      @NonNull LinearLayout llExpired, @NonNull LinearLayout llUsed, @NonNull TextView tvActive,
      @NonNull TextView tvExpired, @NonNull TextView tvUsed, @NonNull View viewLineActive,
      @NonNull View viewLineExpired, @NonNull View viewLineUsed) {
    this.rootView = rootView;
    this.container = container;
    this.cslTabLayout = cslTabLayout;
    this.includeProgress = includeProgress;
    this.includeToolbar = includeToolbar;
    this.ivHowToRedeem = ivHowToRedeem;
    this.layoutNetworkError = layoutNetworkError;
    this.layoutServerError = layoutServerError;
    this.llActive = llActive;
    this.llExpired = llExpired;
    this.llUsed = llUsed;
    this.tvActive = tvActive;
    this.tvExpired = tvExpired;
    this.tvUsed = tvUsed;
    this.viewLineActive = viewLineActive;
    this.viewLineExpired = viewLineExpired;
    this.viewLineUsed = viewLineUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityMyVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so parent only supplies layout params and the
   * returned root is the inflated view, not the parent. When attachToParent is true the view is
   * added afterwards with addView, so parent must then be non-null.
   */
  @NonNull
  public static ActivityMyVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that already holds this layout, not only one made by inflate; lookups run in
   * a fixed order and stop at the first absent id.
   */
  @NonNull
  public static ActivityMyVouchersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so after a break id names exactly the view that
    // failed. For example, with both tv_used and view_line_used absent, tv_used is reported
    // because it is checked first.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.csl_tab_layout;
      ConstraintLayout cslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cslTabLayout == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then handed to its own binding's bind,
      // which resolves the views inside it.
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.iv_how_to_redeem;
      ImageView ivHowToRedeem = ViewBindings.findChildViewById(rootView, id);
      if (ivHowToRedeem == null) {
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

      id = R.id.ll_active;
      LinearLayout llActive = ViewBindings.findChildViewById(rootView, id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.ll_expired;
      LinearLayout llExpired = ViewBindings.findChildViewById(rootView, id);
      if (llExpired == null) {
        break missingId;
      }

      id = R.id.ll_used;
      LinearLayout llUsed = ViewBindings.findChildViewById(rootView, id);
      if (llUsed == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.view_line_active;
      View viewLineActive = ViewBindings.findChildViewById(rootView, id);
      if (viewLineActive == null) {
        break missingId;
      }

      id = R.id.view_line_expired;
      View viewLineExpired = ViewBindings.findChildViewById(rootView, id);
      if (viewLineExpired == null) {
        break missingId;
      }

      id = R.id.view_line_used;
      View viewLineUsed = ViewBindings.findChildViewById(rootView, id);
      if (viewLineUsed == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all children were found.
      return new ActivityMyVouchersBinding((ConstraintLayout) rootView, container, cslTabLayout,
          binding_includeProgress, binding_includeToolbar, ivHowToRedeem, binding_layoutNetworkError,
          binding_layoutServerError, llActive, llExpired, llUsed, tvActive, tvExpired, tvUsed,
          viewLineActive, viewLineExpired, viewLineUsed);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and the failure surfaces as NullPointerException
    // rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
