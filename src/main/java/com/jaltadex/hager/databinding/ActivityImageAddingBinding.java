/*
 * Wraps the activity_image_adding layout, exposing typed, final references to a RecyclerView, an
 * ImageView, a LinearLayout, three TextViews and the included toolbar. The toolbar is held as a
 * LayoutToolbarBinding. inflate always delegates to bind. bind finds each view by id in a fixed
 * order and only then builds the instance through the private constructor. If any view is absent,
 * it throws a NullPointerException that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ActivityImageAddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btSubmit;

  /**
   * Holds the included toolbar's own binding, so its inner views are reached through that object
   * rather than by id lookups here.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llLayoutEmpty;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAddRequest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view was found.
   */
  private ActivityImageAddingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btSubmit, @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull ImageView ivImage, @NonNull LinearLayout llLayoutEmpty,
      @NonNull RecyclerView rvImages, @NonNull TextView tvAddRequest,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.includeToolbar = includeToolbar;
    this.ivImage = ivImage;
    this.llLayoutEmpty = llLayoutEmpty;
    this.rvImages = rvImages;
    this.tvAddRequest = tvAddRequest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageAddingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageAddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent shape the root's layout params without attaching
    // it. The explicit addView then attaches it, and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_adding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageAddingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path. Because id is set
    // before every lookup, the error path can name the failing view. Lookups run in this order,
    // and the first failure ends the block.
    missingId: {
      id = R.id.bt_submit;
      TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // If a view inside the included toolbar is missing, this nested bind throws before the
      // lookups for iv_image and later ids run.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_layout_empty;
      LinearLayout llLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_add_request;
      TextView tvAddRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRequest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException even though every child was found.
      return new ActivityImageAddingBinding((ConstraintLayout) rootView, btSubmit,
          binding_includeToolbar, ivImage, llLayoutEmpty, rvImages, tvAddRequest, tvTitle);
    }
    // Example: with rv_images absent, id still holds R.id.rv_images, and the message ends with its
    // resource name, <package>:id/rv_images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
