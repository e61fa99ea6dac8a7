/*
 * Binds layout_pdf_click_view and exposes only its ConstraintLayout root, with no child fields.
 * bind does no id lookups and fails only on a null root or a root that is not a ConstraintLayout.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltadex.hager.R;

public final class LayoutPdfClickViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutPdfClickViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdfClickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdfClickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_pdf_click_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdfClickViewBinding bind(@NonNull View rootView) {
    // Explicit null guard. With no lookup before it, a null root would otherwise pass through the
    // cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutPdfClickViewBinding((ConstraintLayout) rootView);
  }
}
