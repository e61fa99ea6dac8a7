/*
 * Holds typed references to the four text views of one item_top_up row, so code can fill them
 * without repeated lookups. inflate passes its root to bind. bind resolves the four views by id in
 * a fixed order and throws, naming the first one that is absent.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

/**
 * Binds item_top_up: one top-up row of name, invoice line, date and points under a
 * ConstraintLayout root.
 */
public final class ItemTopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvPoints;

  private ItemTopUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvActivity,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvInvoiceNo, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.tvActivity = tvActivity;
    this.tvCreatedDate = tvCreatedDate;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and parent only shapes layout params. addView then
    // attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_activity, tv_created_date, tv_invoice_no, tv_points. id is set
    // first each time, so if tv_created_date and tv_points are both missing, the message names
    // tv_created_date.
    missingId: {
      id = R.id.tv_activity;
      // findChildViewById searches the root's descendants, so the root itself can never match one
      // of these ids.
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_created_date;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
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

      // The cast to ConstraintLayout fails with ClassCastException if the row's root is another
      // type.
      return new ItemTopUpBinding((ConstraintLayout) rootView, tvActivity, tvCreatedDate,
          tvInvoiceNo, tvPoints);
    }
    // Runs only after a break, when id holds the missing view's id. Its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
