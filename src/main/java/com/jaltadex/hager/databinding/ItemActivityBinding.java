/*
 * Binds one list row holding a plain view line1 plus texts for the activity, creation date,
 * invoice number and points. bind resolves the five ids beneath the row root in declaration order
 * and throws NullPointerException naming the first one missing. It then builds the instance
 * through the private constructor, so a returned binding has every field set.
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
 * View Binding class for {@code item_activity.xml}.
 *
 * Binds to: @layout/item_activity
 */
public final class ItemActivityBinding implements ViewBinding {

    /**
     * Typed ConstraintLayout to match the cast in bind, and exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** {@code @+id/line1} */
    @NonNull
    public final View line1;

    /** {@code @+id/tv_activity} */
    @NonNull
    public final TextView tvActivity;

    /** {@code @+id/tv_created_date} */
    @NonNull
    public final TextView tvCreatedDate;

    /** {@code @+id/tv_invoice_no} */
    @NonNull
    public final TextView tvInvoiceNo;

    /** {@code @+id/tv_points} */
    @NonNull
    public final TextView tvPoints;

    /**
     * Called only from bind, once every lookup has succeeded.
     */
    private ItemActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View line1,
            @NonNull TextView tvActivity,
            @NonNull TextView tvCreatedDate,
            @NonNull TextView tvInvoiceNo,
            @NonNull TextView tvPoints) {
        this.rootView         = rootView;
        this.line1            = line1;
        this.tvActivity       = tvActivity;
        this.tvCreatedDate    = tvCreatedDate;
        this.tvInvoiceNo      = tvInvoiceNo;
        this.tvPoints         = tvPoints;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the row receives no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the row root itself. Attachment, if
        // requested, happens afterwards, and a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.item_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityBinding bind(@NonNull View view) {
        // Updated before each lookup so the failure message reports the id being resolved at that
        // moment.
        int id;

        id = R.id.line1;
        // Declared as View, so any view class carrying this id is accepted. The TextView lookups
        // below instead fail with ClassCastException if their id belongs to a non-TextView.
        View line1 = ViewBindings.findChildViewById(view, id);
        if (line1 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_activity;
        TextView tvActivity = ViewBindings.findChildViewById(view, id);
        if (tvActivity == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_created_date;
        TextView tvCreatedDate = ViewBindings.findChildViewById(view, id);
        if (tvCreatedDate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_invoice_no;
        TextView tvInvoiceNo = ViewBindings.findChildViewById(view, id);
        if (tvInvoiceNo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_points;
        TextView tvPoints = ViewBindings.findChildViewById(view, id);
        if (tvPoints == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root cast happens only after all five children are found; a root that is not a
        // ConstraintLayout fails here.
        return new ItemActivityBinding(
                (ConstraintLayout) view, line1, tvActivity, tvCreatedDate, tvInvoiceNo, tvPoints);
    }
}
