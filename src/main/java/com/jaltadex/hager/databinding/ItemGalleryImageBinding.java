/*
 * Binds item_gallery_image, whose root view is itself the image. No child lookup is needed, so
 * binding cannot fail on a missing id, only on a null root or a wrong root type.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltadex.hager.R;

/**
 * The layout is a single ImageView, so rootView and ivGalleryImage are the same object.
 */
public final class ItemGalleryImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGalleryImage;

  private ItemGalleryImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivGalleryImage) {
    this.rootView = rootView;
    this.ivGalleryImage = ivGalleryImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryImageBinding bind(@NonNull View rootView) {
    // There is no id lookup that could fail, so this explicit check is the only null guard before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated or supplied root is not an ImageView.
    ImageView ivGalleryImage = (ImageView) rootView;

    return new ItemGalleryImageBinding((ImageView) rootView, ivGalleryImage);
  }
}
