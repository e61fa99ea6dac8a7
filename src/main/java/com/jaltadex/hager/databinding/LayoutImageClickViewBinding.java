/*
 * Binds layout_image_click_view, exposing two nested ConstraintLayouts found under csl_back_side
 * and csl_front_side. bind requires both. The back side is checked first, so when both are missing
 * the error names csl_back_side.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class LayoutImageClickViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child ConstraintLayout under csl_back_side, a different object from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout cslBackSide;

  @NonNull
  public final ConstraintLayout cslFrontSide;

  private LayoutImageClickViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslBackSide, @NonNull ConstraintLayout cslFrontSide) {
    this.rootView = rootView;
    this.cslBackSide = cslBackSide;
    this.cslFrontSide = cslFrontSide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageClickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageClickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches through addView if asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_image_click_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageClickViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the view being sought, so the code after the block can name it if the lookup
      // fails.
      id = R.id.csl_back_side;
      ConstraintLayout cslBackSide = ViewBindings.findChildViewById(rootView, id);
      if (cslBackSide == null) {
        break missingId;
      }

      id = R.id.csl_front_side;
      ConstraintLayout cslFrontSide = ViewBindings.findChildViewById(rootView, id);
      if (cslFrontSide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutImageClickViewBinding((ConstraintLayout) rootView, cslBackSide, cslFrontSide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
