/*
 * Inflates activity_images_gallery and turns its root into a typed holder of the back button, the
 * count text and the image pager. Both inflate overloads end in bind, which looks the views up in
 * a fixed order and stops at the first one missing, throwing with its resource name; bind can also
 * wrap a view inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltadex.hager.R;

/**
 * Binding for activity_images_gallery: the pager of invoice images, the back button and the
 * "n/N" count.
 */
public final class ActivityImagesGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewPager2 vpGallery;

  /**
   * Private, so bind is the only way in and a built instance never holds a null view.
   */
  private ActivityImagesGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvCount, @NonNull ViewPager2 vpGallery) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCount = tvCount;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, because an attaching inflate returns
    // the parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_images_gallery, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesGalleryBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the error after the block names the lookup that failed.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.vp_gallery;
      ViewPager2 vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new ActivityImagesGalleryBinding((ConstraintLayout) rootView, ivBack, tvCount,
          vpGallery);
    }
    // getResourceName yields the package:type/entry form, so a missing pager reads as
    // com.jaltadex.hager:id/vp_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
