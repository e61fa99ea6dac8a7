/*
 * Wraps an item_social_media layout that consists of a single ImageView, so the root and
 * ivSocialMedia are the same view object. bind does no lookup by id: it checks for null, casts the
 * root and builds the binding.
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

public final class ItemSocialMediaBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivSocialMedia;

  private ItemSocialMediaBinding(@NonNull ImageView rootView, @NonNull ImageView ivSocialMedia) {
    this.rootView = rootView;
    this.ivSocialMedia = ivSocialMedia;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialMediaBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException whose message is rootView, before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not an ImageView; after it, both
    // constructor arguments refer to this one view.
    ImageView ivSocialMedia = (ImageView) rootView;

    return new ItemSocialMediaBinding((ImageView) rootView, ivSocialMedia);
  }
}
