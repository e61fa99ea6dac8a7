/*
 * Binds the used-vouchers screen, exposing its RecyclerView and the included empty-state layout as
 * a nested binding. Both inflate overloads end in bind, which resolves layout_empty first and
 * rv_used_vouchers second. It throws NullPointerException with the resource name of the first
 * absent id, and construction happens only after both lookups succeed.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

/**
 * View Binding class for {@code fragment_used_vouchers.xml}.
 *
 * Binds to: @layout/fragment_used_vouchers
 *
 * Includes layout_empty.
 */
public final class FragmentUsedVouchersBinding implements ViewBinding {

    /**
     * Typed ConstraintLayout because bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** {@code @+id/layout_empty}  included layout_empty */
    @NonNull
    public final LayoutEmptyBinding layoutEmpty;

    /** {@code @+id/rv_used_vouchers} */
    @NonNull
    public final RecyclerView rvUsedVouchers;

    private FragmentUsedVouchersBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LayoutEmptyBinding layoutEmpty,
            @NonNull RecyclerView rvUsedVouchers) {
        this.rootView       = rootView;
        this.layoutEmpty    = layoutEmpty;
        this.rvUsedVouchers = rvUsedVouchers;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the returned root where
     * needed.
     */
    @NonNull
    public static FragmentUsedVouchersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUsedVouchersBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the result is this layout's root, which bind needs. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_used_vouchers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUsedVouchersBinding bind(@NonNull View view) {
        int id;

        // ── Bind included layout_empty ────────────────────────────────────────
        id = R.id.layout_empty;
        View layoutEmptyView = ViewBindings.findChildViewById(view, id);
        if (layoutEmptyView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The nested binding searches only within the included view, and its exceptions pass
        // straight through this method.
        LayoutEmptyBinding layoutEmpty = LayoutEmptyBinding.bind(layoutEmptyView);

        // ── RecyclerView ──────────────────────────────────────────────────────
        id = R.id.rv_used_vouchers;
        // If both ids were absent, layout_empty would be reported, since it is checked first and
        // the method stops there.
        RecyclerView rvUsedVouchers = ViewBindings.findChildViewById(view, id);
        if (rvUsedVouchers == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is cast last; a root of another class raises ClassCastException.
        return new FragmentUsedVouchersBinding(
                (ConstraintLayout) view,
                layoutEmpty,
                rvUsedVouchers);
    }
}
