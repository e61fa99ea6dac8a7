/*
 * Binds the fragment_active_vouchers layout: an included empty-state sub-layout and a RecyclerView
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds the
 * empty-state view first and wraps it in a LayoutEmptyBinding, then finds the list, and only then
 * constructs the binding.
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

public final class FragmentActiveVouchersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included empty-state layout, built by wrapping the found view, so its
   * inner views are reached through this field.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  /**
   * The list is stored as found; no adapter or layout manager is assigned in this class.
   */
  @NonNull
  public final RecyclerView rvActiveVouchers;

  private FragmentActiveVouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull RecyclerView rvActiveVouchers) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvActiveVouchers = rvActiveVouchers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_active_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveVouchersBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception.
    int id;
    // A missing view breaks to the throw below; layout_empty is checked before rv_active_vouchers,
    // so it is the one named if both are absent.
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.rv_active_vouchers;
      RecyclerView rvActiveVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveVouchers == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // both lookups succeed.
      return new FragmentActiveVouchersBinding((ConstraintLayout) rootView, binding_layoutEmpty,
          rvActiveVouchers);
    }
    // The message ends with the failed id's resource name, for example
    // package:id/rv_active_vouchers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
