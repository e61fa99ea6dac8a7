/*
 * Wraps the terms screen's view tree, giving typed access to its title texts, its list, a
 * guideline and four included sub-layouts: progress, toolbar, network error and server error.
 * inflate builds the tree from the terms layout and hands it to bind. bind finds each required ID,
 * binds each include through its own binding class, then calls the private constructor.
 * Construction is all or nothing: either every field is set, or a NullPointerException names the
 * first ID not found.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ActivityTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although a guideline is a layout helper that draws nothing, it is still a required view here,
   * so a layout without it makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final LayoutServerErrorBinding layoutServerError;

  /**
   * The view under rv_terms_conditions must be a RecyclerView, otherwise its assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvTermsConditions;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four of the parameters are nested bindings rather than views; each has already been fully
   * bound by its own bind call before this constructor runs.
   */
  private ActivityTermsAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull LayoutProgressBarBinding includeProgress,
      @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull LayoutNetworkErrorBinding layoutNetworkError,
      @NonNull LayoutServerErrorBinding layoutServerError,
      @NonNull RecyclerView rvTermsConditions, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.includeProgress = includeProgress;
    this.includeToolbar = includeToolbar;
    this.layoutNetworkError = layoutNetworkError;
    this.layoutServerError = layoutServerError;
    this.rvTermsConditions = rvTermsConditions;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_terms_and_condition, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.guideline;
      // The guideline is checked first, so a tree missing both it and the title reports the
      // guideline; if rootView is not a ViewGroup, this first lookup already returns null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // Each include is bound right after it is found; an include missing one of its own children
      // throws from that nested bind before the later IDs here are checked.
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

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

      id = R.id.rv_terms_conditions;
      RecyclerView rvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (rvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException after all lookups have passed.
      return new ActivityTermsAndConditionBinding((ConstraintLayout) rootView, guideline,
          binding_includeProgress, binding_includeToolbar, binding_layoutNetworkError,
          binding_layoutServerError, rvTermsConditions, tvSubTitle, tvTitle);
    }
    // Converts the last value assigned to id; for example, a missing subtitle gives "Missing
    // required view with ID: " followed by a name ending in ":id/tv_sub_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
