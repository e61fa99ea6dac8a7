/*
 * Binds the documents layout, which holds a two-entry tab row, a toolbar include and a ViewPager2,
 * to typed fields. inflate builds R.layout.activity_documents and passes its root to bind. bind
 * looks up ten required children in order, turns the toolbar include into its own binding, and
 * passes all of them to the private constructor. Either every field is set, or a
 * NullPointerException names the first id that was missing.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltadex.hager.R;

public final class ActivityDocumentsBinding implements ViewBinding {
    /**
     * Outer view of the layout, returned by getRoot. bind casts to this type, so the layout's root
     * must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cslTabLayout;

    /**
     * This is a ConstraintLayout Guideline. It is still a View in the tree, so it is found by id
     * and must be present like any other child.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LayoutToolbarBinding includeToolbar;

    @NonNull
    public final LinearLayout llEmiratesId;

    @NonNull
    public final LinearLayout llTradeLicense;

    @NonNull
    public final TextView tvEmiratesId;

    @NonNull
    public final TextView tvTradeLicense;

    /**
     * Typed as a plain View, so it is used only through View methods; no cast to a widget class is
     * needed.
     */
    @NonNull
    public final View viewLineEmiratesId;

    @NonNull
    public final View viewLineTradeLicense;

    @NonNull
    public final ViewPager2 viewPagerDocs;

    /**
     * Only bind calls this, after all ten lookups have returned non-null. The constructor stores
     * the references without checking them.
     */
    private ActivityDocumentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cslTabLayout, @NonNull Guideline guideline,
            @NonNull LayoutToolbarBinding includeToolbar, @NonNull LinearLayout llEmiratesId,
            @NonNull LinearLayout llTradeLicense, @NonNull TextView tvEmiratesId,
            @NonNull TextView tvTradeLicense, @NonNull View viewLineEmiratesId,
            @NonNull View viewLineTradeLicense, @NonNull ViewPager2 viewPagerDocs) {
        this.rootView = rootView;
        this.cslTabLayout = cslTabLayout;
        this.guideline = guideline;
        this.includeToolbar = includeToolbar;
        this.llEmiratesId = llEmiratesId;
        this.llTradeLicense = llTradeLicense;
        this.tvEmiratesId = tvEmiratesId;
        this.tvTradeLicense = tvTradeLicense;
        this.viewLineEmiratesId = viewLineEmiratesId;
        this.viewLineTradeLicense = viewLineTradeLicense;
        this.viewPagerDocs = viewPagerDocs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root takes no container layout parameters and is left detached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only. With attachToRoot false the layout's own
        // root comes back, and attaching happens below.
        View root = inflater.inflate(R.layout.activity_documents, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // id is assigned before each search, so a break leaves it naming the absent view. Since
        // the block ends in a return, only a break reaches the code after it. If both
        // tv_emirates_id and tv_trade_license are absent, tv_emirates_id is reported because it is
        // checked first.
        missingId: {
            id = R.id.csl_tab_layout;
            ConstraintLayout cslTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (cslTabLayout == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            // The include is found as a plain View and then bound by LayoutToolbarBinding. A
            // missing view inside the toolbar throws there, before ll_emirates_id is checked.
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

            id = R.id.ll_emirates_id;
            LinearLayout llEmiratesId = ViewBindings.findChildViewById(rootView, id);
            if (llEmiratesId == null) {
                break missingId;
            }

            id = R.id.ll_trade_license;
            LinearLayout llTradeLicense = ViewBindings.findChildViewById(rootView, id);
            if (llTradeLicense == null) {
                break missingId;
            }

            id = R.id.tv_emirates_id;
            TextView tvEmiratesId = ViewBindings.findChildViewById(rootView, id);
            if (tvEmiratesId == null) {
                break missingId;
            }

            id = R.id.tv_trade_license;
            TextView tvTradeLicense = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeLicense == null) {
                break missingId;
            }

            id = R.id.view_line_emirates_id;
            View viewLineEmiratesId = ViewBindings.findChildViewById(rootView, id);
            if (viewLineEmiratesId == null) {
                break missingId;
            }

            id = R.id.view_line_trade_license;
            View viewLineTradeLicense = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTradeLicense == null) {
                break missingId;
            }

            id = R.id.viewPager_docs;
            // This is the last required lookup. Passing it means all ten child references are
            // non-null.
            ViewPager2 viewPagerDocs = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerDocs == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other type throws
            // ClassCastException after all lookups have passed.
            return new ActivityDocumentsBinding((ConstraintLayout) rootView, cslTabLayout, guideline,
                    binding_includeToolbar, llEmiratesId, llTradeLicense, tvEmiratesId,
                    tvTradeLicense, viewLineEmiratesId, viewLineTradeLicense, viewPagerDocs);
        }
        // Yields a name such as com.jaltadex.hager:id/viewPager_docs if only the last check fails.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers never get a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
