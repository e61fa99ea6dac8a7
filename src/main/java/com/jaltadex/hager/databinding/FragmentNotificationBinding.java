/*
 * Binds fragment_notification: a RecyclerView plus four included layouts, held as their own
 * binding objects for the progress, empty, network-error and server-error states. Both inflate
 * methods end in bind. bind finds each include below the root, wraps it with that layout's own
 * bind, and only then moves to the next id. The constructor is reached only after all five lookups
 * succeed, so every field is non-null. Nothing here switches between the states; that is left to
 * the caller, which holds this binding.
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

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four include fields are nested bindings, so their inner views are reached one level
   * deeper, through the nested binding's own fields.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final LayoutServerErrorBinding layoutServerError;

  @NonNull
  public final RecyclerView rvNotification;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProgressBarBinding includeProgress, @NonNull LayoutEmptyBinding layoutEmpty,
      @NonNull LayoutNetworkErrorBinding layoutNetworkError,
      @NonNull LayoutServerErrorBinding layoutServerError,
      @NonNull RecyclerView rvNotification) {
    this.rootView = rootView;
    this.includeProgress = includeProgress;
    this.layoutEmpty = layoutEmpty;
    this.layoutNetworkError = layoutNetworkError;
    this.layoutServerError = layoutServerError;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, with addView done separately, so bind is given the layout root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each step records its id before searching, so a break leaves id on the first missing view.
    // If include_progress and layout_empty are found but layout_network_error is not, the message
    // names layout_network_error.
    missingId: {
      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // Wrapping happens immediately after the lookup, so anything thrown inside the nested bind
      // comes before layout_empty and the later ids are checked.
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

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

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters; several share the View-derived
      // binding shape, so the order has to stay aligned with it by hand.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, binding_includeProgress,
          binding_layoutEmpty, binding_layoutNetworkError, binding_layoutServerError, rvNotification);
    }
    // getResourceName converts the int id into its package:type/entry name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
