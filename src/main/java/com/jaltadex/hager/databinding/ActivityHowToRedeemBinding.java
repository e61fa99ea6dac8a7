/*
 * Wraps the activity_how_to_redeem layout, holding typed references to its eleven looked-up views.
 * Four of these are included layouts (progress, toolbar, network error and server error), each
 * stored as its own nested binding. The others include a NestedScrollView and a RecyclerView. Both
 * inflate overloads route through bind. bind looks up each view by id below the root, binds each
 * included layout as soon as it is found, and constructs the instance only after every lookup
 * succeeds. A missing view stops the process with a NullPointerException naming the first id that
 * could not be found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ActivityHowToRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btClose;

  /**
   * Each of the four included-layout fields holds a nested binding, so views inside those layouts
   * are reached as, for example, includeToolbar plus that binding's own field.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivHowToRedeemImg;

  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final LayoutServerErrorBinding layoutServerError;

  /**
   * Looked up from the root like every other view, not from inside this scroll view, so views it
   * contains are still found directly by bind.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvHowToRedeem;

  @NonNull
  public final TextView tvHowTo;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after all eleven lookups and all four nested binds have
   * succeeded.
   */
  private ActivityHowToRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btClose, @NonNull LayoutProgressBarBinding includeProgress,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull ImageView ivHowToRedeemImg,
      @NonNull LayoutNetworkErrorBinding layoutNetworkError,
      @NonNull LayoutServerErrorBinding layoutServerError,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvHowToRedeem,
      @NonNull TextView tvHowTo, @NonNull TextView tvRedeem, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.includeProgress = includeProgress;
    this.includeToolbar = includeToolbar;
    this.ivHowToRedeemImg = ivHowToRedeemImg;
    this.layoutNetworkError = layoutNetworkError;
    this.layoutServerError = layoutServerError;
    this.nestedScrollView = nestedScrollView;
    this.rvHowToRedeem = rvHowToRedeem;
    this.tvHowTo = tvHowTo;
    this.tvRedeem = tvRedeem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent can supply layout params without the inflater adding the
    // view. The addView below does the attaching instead, and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_how_to_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToRedeemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first and breaks out of this labeled block on failure. The code
    // after the block therefore always knows which view was missing. The order here decides which
    // absent view is reported when several are missing.
    missingId: {
      id = R.id.bt_close;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // This nested bind, like the three after it, checks the included layout's own views. It can
      // throw from inside that layout before lookups further down, such as nestedScrollView, run.
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.iv_how_to_redeem_img;
      ImageView ivHowToRedeemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHowToRedeemImg == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_how_to_redeem;
      RecyclerView rvHowToRedeem = ViewBindings.findChildViewById(rootView, id);
      if (rvHowToRedeem == null) {
        break missingId;
      }

      id = R.id.tv_how_to;
      TextView tvHowTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHowTo == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only if no break occurred. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityHowToRedeemBinding((ConstraintLayout) rootView, btClose,
          binding_includeProgress, binding_includeToolbar, ivHowToRedeemImg,
          binding_layoutNetworkError, binding_layoutServerError, nestedScrollView, rvHowToRedeem,
          tvHowTo, tvRedeem, viewLine);
    }
    // For instance, if view_line is absent, id still holds R.id.view_line, and the exception
    // message becomes "Missing required view with ID: " followed by <package>:id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
