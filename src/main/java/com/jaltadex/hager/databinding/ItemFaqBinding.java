/*
 * Binds a layout with three texts, tv_no, tv_title and tv_content, under a ConstraintLayout root.
 * bind resolves them beneath the root in the order content, number, title. It throws
 * NullPointerException naming the first absent id and only then constructs the instance.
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
 * View Binding class for {@code item_faq.xml}.
 *
 * Binds to: @layout/item_faq
 */
public final class ItemFaqBinding implements ViewBinding {

    /**
     * Typed to match the ConstraintLayout cast at the end of bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** {@code @+id/tv_content} */
    @NonNull
    public final TextView tvContent;

    /** {@code @+id/tv_no} */
    @NonNull
    public final TextView tvNo;

    /** {@code @+id/tv_title} */
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores references already checked by bind.
     */
    private ItemFaqBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvContent,
            @NonNull TextView tvNo,
            @NonNull TextView tvTitle) {
        this.rootView  = rootView;
        this.tvContent = tvContent;
        this.tvNo      = tvNo;
        this.tvTitle   = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaqBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root. Attaching is manual, and
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaqBinding bind(@NonNull View view) {
        // Tracks the id under lookup so the message names the one that failed; a missing tv_no
        // reports a name ending in id/tv_no.
        int id;

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(view, id);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_no;
        // A tv_no view that is not a TextView raises ClassCastException at this assignment.
        TextView tvNo = ViewBindings.findChildViewById(view, id);
        if (tvNo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Runs only after all three lookups succeed; the cast demands a ConstraintLayout root.
        return new ItemFaqBinding((ConstraintLayout) view, tvContent, tvNo, tvTitle);
    }
}
