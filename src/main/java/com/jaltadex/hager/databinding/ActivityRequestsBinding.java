/*
 * Wraps the requests screen's view tree so callers reach its views through typed fields instead of
 * repeated ID lookups. Both inflate overloads lead to bind. bind finds each required child by ID,
 * wraps each included sub-layout in its own binding object, and passes everything to the private
 * constructor. An instance exists only if every required view was found, so its fields never hold
 * null; a missing view stops construction with a NullPointerException instead. getRoot exposes the
 * top ConstraintLayout for placing the tree on screen.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ActivityRequestsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is what the ViewBinding interface asks
   * for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, so views inside the included progress layout are
   * reached through includeProgress's own fields.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivAddNew;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final LayoutServerErrorBinding layoutServerError;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from inflate or bind, which pass in views that were all found.
   */
  private ActivityRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProgressBarBinding includeProgress,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull ImageView ivAddNew,
      @NonNull LayoutEmptyBinding layoutEmpty,
      @NonNull LayoutNetworkErrorBinding layoutNetworkError,
      @NonNull LayoutServerErrorBinding layoutServerError, @NonNull RecyclerView rvRequests,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.includeProgress = includeProgress;
    this.includeToolbar = includeToolbar;
    this.ivAddNew = ivAddNew;
    this.layoutEmpty = layoutEmpty;
    this.layoutNetworkError = layoutNetworkError;
    this.layoutServerError = layoutServerError;
    this.rvRequests = rvRequests;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; the parent is passed only so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_requests, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the tree has already been added to
    // parent when the exception surfaces.
    return bind(root);
  }

  @NonNull
  public static ActivityRequestsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // The labeled block is a single error exit: a failed lookup breaks out with id still holding
    // the ID that failed, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // The include is bound at once, so a view missing inside it throws from
      // LayoutProgressBarBinding.bind before the remaining IDs here are checked.
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.iv_add_new;
      ImageView ivAddNew = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNew == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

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

      id = R.id.rv_requests;
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityRequestsBinding((ConstraintLayout) rootView, binding_includeProgress,
          binding_includeToolbar, ivAddNew, binding_layoutEmpty, binding_layoutNetworkError,
          binding_layoutServerError, rvRequests, swipeRefreshLayout);
    }
    // Turns the numeric ID into its full resource name; for example, a missing list gives "Missing
    // required view with ID: " followed by a name ending in ":id/rv_requests".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
