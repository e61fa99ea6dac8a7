/*
 * Binds the transactions screen: a RecyclerView for the list plus four included layouts for the
 * progress, empty, network-error and server-error states, each exposed as its own nested binding.
 * bind walks these in declaration order, resolving each include's root view by id and passing it
 * to that layout's bind. It throws NullPointerException naming the first id that is absent. The
 * private constructor runs only after all five lookups succeed, so every public field of a
 * returned instance is set.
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
 * View Binding class for {@code fragment_transactions.xml}.
 *
 * Binds to: @layout/fragment_transactions
 *
 * Includes the progress, empty, network error and server error layouts.
 */
public final class FragmentTransactionsBinding implements ViewBinding {

    /**
     * Private; callers reach the root through getRoot, typed as ConstraintLayout to match the cast
     * in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** {@code @+id/include_progress}  included layout_progress_bar */
    @NonNull
    public final LayoutProgressBarBinding includeProgress;

    /** {@code @+id/layout_empty}  included layout_empty */
    @NonNull
    public final LayoutEmptyBinding layoutEmpty;

    /** {@code @+id/layout_network_error}  included layout_network_error */
    @NonNull
    public final LayoutNetworkErrorBinding layoutNetworkError;

    /** {@code @+id/layout_server_error}  included layout_server_error */
    @NonNull
    public final LayoutServerErrorBinding layoutServerError;

    /** {@code @+id/rv_transactions} */
    @NonNull
    public final RecyclerView rvTransactions;

    /**
     * Only bind calls this, with references it has already checked.
     */
    private FragmentTransactionsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LayoutProgressBarBinding includeProgress,
            @NonNull LayoutEmptyBinding layoutEmpty,
            @NonNull LayoutNetworkErrorBinding layoutNetworkError,
            @NonNull LayoutServerErrorBinding layoutServerError,
            @NonNull RecyclerView rvTransactions) {
        this.rootView           = rootView;
        this.includeProgress    = includeProgress;
        this.layoutEmpty        = layoutEmpty;
        this.layoutNetworkError = layoutNetworkError;
        this.layoutServerError  = layoutServerError;
        this.rvTransactions     = rvTransactions;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, leaving the view detached and
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so the returned view is this layout's root, not the
        // parent, and attaching is then done explicitly. Passing attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionsBinding bind(@NonNull View view) {
        // Reassigned before every lookup so the exception text reports the failing id; a missing
        // layout_empty yields a name ending in id/layout_empty.
        int id;

        // ── Bind included layout_progress_bar ─────────────────────────────────
        id = R.id.include_progress;
        View includeProgressView = ViewBindings.findChildViewById(view, id);
        if (includeProgressView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The nested bind receives the include's own root, so it searches only inside that
        // subtree; an exception it throws propagates unchanged.
        LayoutProgressBarBinding includeProgress = LayoutProgressBarBinding.bind(includeProgressView);

        // ── Bind included layout_empty ────────────────────────────────────────
        id = R.id.layout_empty;
        View layoutEmptyView = ViewBindings.findChildViewById(view, id);
        if (layoutEmptyView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        LayoutEmptyBinding layoutEmpty = LayoutEmptyBinding.bind(layoutEmptyView);

        // ── Bind included layout_network_error ────────────────────────────────
        id = R.id.layout_network_error;
        View layoutNetworkErrorView = ViewBindings.findChildViewById(view, id);
        if (layoutNetworkErrorView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        LayoutNetworkErrorBinding layoutNetworkError = LayoutNetworkErrorBinding.bind(layoutNetworkErrorView);

        // ── Bind included layout_server_error ─────────────────────────────────
        id = R.id.layout_server_error;
        View layoutServerErrorView = ViewBindings.findChildViewById(view, id);
        if (layoutServerErrorView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        LayoutServerErrorBinding layoutServerError = LayoutServerErrorBinding.bind(layoutServerErrorView);

        // ── RecyclerView ──────────────────────────────────────────────────────
        id = R.id.rv_transactions;
        // The result is cast to the variable's type, so a view with this id that is not a
        // RecyclerView raises ClassCastException here rather than reaching the null check.
        RecyclerView rvTransactions = ViewBindings.findChildViewById(view, id);
        if (rvTransactions == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root cast comes last, after all five children have been found.
        return new FragmentTransactionsBinding(
                (ConstraintLayout) view,
                includeProgress,
                layoutEmpty,
                layoutNetworkError,
                layoutServerError,
                rvTransactions);
    }
}
