/*
 * Wraps an item_my_voucher layout, holding a card view, two images, six texts and a view named
 * viewExpired, so one voucher row can be filled by field access alone. inflate builds the tree
 * without attaching by default and delegates to bind, which resolves ten children in declaration
 * order. If every child is present, the binding is built around the ConstraintLayout root.
 * Otherwise the first missing id is turned into its resource name and thrown inside a
 * NullPointerException. All fields are final and refer to the views of one inflation.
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

import com.google.android.material.card.MaterialCardView;
import com.jaltadex.hager.R;

public final class ItemMyVoucherBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final ImageView ivVoucherBadge;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsedDate;

  @NonNull
  public final View viewExpired;

  private ItemMyVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView ivItemImg,
      @NonNull ImageView ivVoucherBadge, @NonNull TextView tvCode, @NonNull TextView tvCodeValue,
      @NonNull TextView tvExpire, @NonNull TextView tvPoints, @NonNull TextView tvTitle,
      @NonNull TextView tvUsedDate, @NonNull View viewExpired) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivItemImg = ivItemImg;
    this.ivVoucherBadge = ivVoucherBadge;
    this.tvCode = tvCode;
    this.tvCodeValue = tvCodeValue;
    this.tvExpire = tvExpire;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.tvUsedDate = tvUsedDate;
    this.viewExpired = viewExpired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root gets no layout parameters from
    // a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so inflate returns the item
    // root itself rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.item_my_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Ten lookups run in field order from cardView to view_expired; a missing tv_expire, for
    // instance, leaves id at R.id.tv_expire, and tv_points, tv_title and the later ids go
    // unchecked.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_item_img;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.iv_voucher_badge;
      ImageView ivVoucherBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherBadge == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_value;
      TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_used_date;
      TextView tvUsedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedDate == null) {
        break missingId;
      }

      id = R.id.view_expired;
      View viewExpired = ViewBindings.findChildViewById(rootView, id);
      if (viewExpired == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root cast throws ClassCastException if the
      // inflated top view is not a ConstraintLayout.
      return new ItemMyVoucherBinding((ConstraintLayout) rootView, cardView, ivItemImg,
          ivVoucherBadge, tvCode, tvCodeValue, tvExpire, tvPoints, tvTitle, tvUsedDate,
          viewExpired);
    }
    // The name comes back in package:type/entry form, for example com.jaltadex.hager:id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example Missing required view
    // with ID: com.jaltadex.hager:id/tv_expire.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
