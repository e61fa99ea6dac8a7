/*
 * Binds layout_bottom_sheet_wallet, a LinearLayout root holding an icon, three LinearLayout
 * sections, a RecyclerView and two text views. bind looks up seven children by id in order and
 * fails on the first absent one. The root is exposed twice, through getRoot and as bottomSheet,
 * because bottomSheet is the root itself rather than a looked-up child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class LayoutBottomSheetWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind never looks it up and passes the root for it, so it always
   * exists, even though findChildViewById could never match the root.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llExpand;

  /**
   * LinearLayout under ll_layout_empty. It is required like every other child here, so the layout
   * must contain it whatever the list holds.
   */
  @NonNull
  public final LinearLayout llLayoutEmpty;

  @NonNull
  public final RecyclerView rvActivities;

  @NonNull
  public final TextView tvDateYear;

  @NonNull
  public final TextView tvYourActivity;

  private LayoutBottomSheetWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet, @NonNull ImageView ivMore, @NonNull LinearLayout llDate, @NonNull LinearLayout llExpand, @NonNull LinearLayout llLayoutEmpty, @NonNull RecyclerView rvActivities, @NonNull TextView tvDateYear, @NonNull TextView tvYourActivity) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivMore = ivMore;
    this.llDate = llDate;
    this.llExpand = llExpand;
    this.llLayoutEmpty = llLayoutEmpty;
    this.rvActivities = rvActivities;
    this.tvDateYear = tvDateYear;
    this.tvYourActivity = tvYourActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater uses parent only for layout params.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetWalletBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the error. With iv_more present and ll_date missing, id is
    // ll_date when the block breaks, and later views are never checked.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_layout_empty;
      LinearLayout llLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv_activities;
      RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvActivities == null) {
        break missingId;
      }

      id = R.id.tv_date_year;
      TextView tvDateYear = ViewBindings.findChildViewById(rootView, id);
      if (tvDateYear == null) {
        break missingId;
      }

      id = R.id.tv_your_activity;
      TextView tvYourActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvYourActivity == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, once for getRoot and once for bottomSheet. A root
      // of another type throws ClassCastException.
      return new LayoutBottomSheetWalletBinding((LinearLayout) rootView, (LinearLayout) rootView, ivMore, llDate, llExpand, llLayoutEmpty, rvActivities, tvDateYear, tvYourActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
