/*
 * Binds a gift-voucher card whose root is a MaterialCardView, with an inner ConstraintLayout, an
 * image, and title, points and expiry texts beneath it. Both inflate overloads end in bind. bind
 * resolves the five ids beneath the card in declaration order, throws NullPointerException naming
 * the first absent one, and then casts the root to MaterialCardView for the private constructor.
 * Because this cast target differs from the ConstraintLayout used elsewhere, a layout whose root
 * is not a MaterialCardView fails only at that final cast.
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

/**
 * View Binding class for {@code item_gift_vouchers.xml}.
 *
 * Binds to: @layout/item_gift_vouchers
 *
 * The root view is a MaterialCardView, so getRoot() returns MaterialCardView.
 */
public final class ItemGiftVouchersBinding implements ViewBinding {

    /**
     * Typed MaterialCardView, not ConstraintLayout, matching the cast in bind and the return type
     * of getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    /** {@code @+id/cl_item} */
    @NonNull
    public final ConstraintLayout clItem;

    /** {@code @+id/iv_item_img} */
    @NonNull
    public final ImageView ivItemImg;

    /** {@code @+id/tv_expire} */
    @NonNull
    public final TextView tvExpire;

    /** {@code @+id/tv_points} */
    @NonNull
    public final TextView tvPoints;

    /** {@code @+id/tv_title} */
    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind, once every reference has been found.
     */
    private ItemGiftVouchersBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout clItem,
            @NonNull ImageView ivItemImg,
            @NonNull TextView tvExpire,
            @NonNull TextView tvPoints,
            @NonNull TextView tvTitle) {
        this.rootView   = rootView;
        this.clItem     = clItem;
        this.ivItemImg  = ivItemImg;
        this.tvExpire   = tvExpire;
        this.tvPoints   = tvPoints;
        this.tvTitle    = tvTitle;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftVouchersBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the card gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftVouchersBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so root is the card itself. Attaching is manual, and
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_gift_vouchers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftVouchersBinding bind(@NonNull View view) {
        // Reassigned before each lookup so the error message names the failing id.
        int id;

        id = R.id.cl_item;
        // Typed ConstraintLayout, so a cl_item view of another class causes ClassCastException
        // here, while the card root's type is checked only at the end.
        ConstraintLayout clItem = ViewBindings.findChildViewById(view, id);
        if (clItem == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.iv_item_img;
        ImageView ivItemImg = ViewBindings.findChildViewById(view, id);
        if (ivItemImg == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_expire;
        TextView tvExpire = ViewBindings.findChildViewById(view, id);
        if (tvExpire == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_points;
        TextView tvPoints = ViewBindings.findChildViewById(view, id);
        if (tvPoints == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Reached after all five lookups succeed; a root that is not a MaterialCardView throws
        // ClassCastException here.
        return new ItemGiftVouchersBinding(
                (MaterialCardView) view, clItem, ivItemImg, tvExpire, tvPoints, tvTitle);
    }
}
