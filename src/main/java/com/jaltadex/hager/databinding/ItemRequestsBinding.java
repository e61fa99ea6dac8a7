/*
 * Wraps an item_requests layout holding two images, two LinearLayouts, five texts and a view named
 * view, for one request row. inflate builds the tree unattached by default and passes it to bind,
 * which looks up the ten children in declaration order. bind returns only when every child is
 * present; the first absent id ends the search, and its resource name is thrown in a
 * NullPointerException. The resulting object keeps the ConstraintLayout root privately and exposes
 * the children through public final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ItemRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivReq;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvStatus;

  /**
   * Named after the id R.id.view and held as a plain View, so a view of any type with that id
   * satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes only non-null arguments.
   */
  private ItemRequestsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivReq, @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart,
      @NonNull TextView tvDateTime, @NonNull TextView tvInvoiceDate,
      @NonNull TextView tvInvoiceNo, @NonNull TextView tvPoints, @NonNull TextView tvStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivReq = ivReq;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.tvDateTime = tvDateTime;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvPoints = tvPoints;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the item's own root, not parent, which
    // bind requires; attaching follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // With ll_start absent, the search stops after iv_arrow, iv_req and ll_end succeed, and the
    // message names ll_start; the six later ids are never tried.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_req;
      ImageView ivReq = ViewBindings.findChildViewById(rootView, id);
      if (ivReq == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_invoice_date;
      TextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is the last lookup, so reaching it means the other nine views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new ItemRequestsBinding((ConstraintLayout) rootView, ivArrow, ivReq, llEnd, llStart,
          tvDateTime, tvInvoiceDate, tvInvoiceNo, tvPoints, tvStatus, view);
    }
    // The name comes back in package:type/entry form, for example com.jaltadex.hager:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
