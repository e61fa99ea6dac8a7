/*
 * Binds a layout holding a title text and a content text under a ConstraintLayout root; inflate
 * always ends in bind, which resolves tv_content then tv_title beneath the root and throws
 * NullPointerException naming the first absent id.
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
 * View Binding class for {@code item_content.xml}.
 *
 * Binds to: @layout/item_content
 */
public final class ItemContentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /** {@code @+id/tv_content} */
    @NonNull
    public final TextView tvContent;

    /** {@code @+id/tv_title} */
    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind, after both lookups succeed.
     */
    private ItemContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView  = rootView;
        this.tvContent = tvContent;
        this.tvTitle   = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the result is this layout's root; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentBinding bind(@NonNull View view) {
        int id;

        id = R.id.tv_content;
        // If both ids were missing, tv_content is reported because it is checked first.
        TextView tvContent = ViewBindings.findChildViewById(view, id);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is cast last; a root of another class raises ClassCastException.
        return new ItemContentBinding((ConstraintLayout) view, tvContent, tvTitle);
    }
}
