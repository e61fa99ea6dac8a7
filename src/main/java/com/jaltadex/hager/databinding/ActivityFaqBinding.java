/*
 * Wraps the activity_faq layout: a root ConstraintLayout, a RecyclerView and four included
 * layouts, each held as its own nested binding. inflate always finishes in bind. bind looks up
 * each included view, binds it with the matching binding class, and only then builds the instance
 * through the private constructor. A missing view stops binding with a NullPointerException naming
 * the first absent id.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final LayoutServerErrorBinding layoutServerError;

  @NonNull
  public final RecyclerView rvFaq;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProgressBarBinding includeProgress,
      @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull LayoutNetworkErrorBinding layoutNetworkError,
      @NonNull LayoutServerErrorBinding layoutServerError, @NonNull RecyclerView rvFaq) {
    this.rootView = rootView;
    this.includeProgress = includeProgress;
    this.includeToolbar = includeToolbar;
    this.layoutNetworkError = layoutNetworkError;
    this.layoutServerError = layoutServerError;
    this.rvFaq = rvFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the error path after the labeled block can name
    // whichever view was missing. Lookups run top to bottom, and the first failure ends the block.
    missingId: {
      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // Each included view is bound immediately after it is found. A failure inside a nested bind
      // throws from there, before later ids such as rv_faq are checked.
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

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityFaqBinding((ConstraintLayout) rootView, binding_includeProgress,
          binding_includeToolbar, binding_layoutNetworkError, binding_layoutServerError, rvFaq);
    }
    // If, say, rv_faq is absent, id still holds R.id.rv_faq, and the message ends with that id's
    // full resource name, in the form <package>:id/rv_faq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
