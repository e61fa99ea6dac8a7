/*
 * Wraps an item_points layout whose root is itself a MaterialCardView, holding an image and an
 * offer text inside it. bind finds the two children by id, casts the root to MaterialCardView and
 * throws, naming the first missing id.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jaltadex.hager.R;

public final class ItemPointsBinding implements ViewBinding {
  /**
   * The card is the root, so getRoot returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final TextView tvOffer;

  private ItemPointsBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivItemImg,
      @NonNull TextView tvOffer) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.tvOffer = tvOffer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_points, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the root was inflated unattached, so adding it here attaches it
      // exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // iv_item_img is checked before tv_offer, so when both are missing only iv_item_img is
    // reported.
    missingId: {
      id = R.id.iv_item_img;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a MaterialCardView.
      return new ItemPointsBinding((MaterialCardView) rootView, ivItemImg, tvOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
