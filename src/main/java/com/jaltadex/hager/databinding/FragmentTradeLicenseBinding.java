/*
 * Exposes the trade-license screen's views: an update button, an upload area, attach-file and date
 * texts, and nested bindings for an included image preview, PDF preview and progress bar. bind
 * resolves plain views and included layouts alike by id beneath the root. It hands each include's
 * view to that layout's own bind, so the include's children are reachable through the nested
 * binding. Any missing id stops binding with NullPointerException before construction, so a
 * returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

/**
 * View Binding class for {@code fragment_trade_license.xml}.
 *
 * Binds to: @layout/fragment_trade_license
 */
public final class FragmentTradeLicenseBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout to match the cast at the end of bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** {@code @+id/bt_update} */
    @NonNull
    public final TextView btUpdate;

    /** {@code @+id/include_image}  included layout_image_click_view */
    @NonNull
    public final LayoutImageClickViewBinding includeImage;

    /** {@code @+id/include_pdf}  included layout_pdf_click_view */
    @NonNull
    public final LayoutPdfClickViewBinding includePdf;

    /** {@code @+id/include_progress}  included layout_progress_bar */
    @NonNull
    public final LayoutProgressBarBinding includeProgress;

    /** {@code @+id/ll_upload_document} */
    @NonNull
    public final LinearLayout llUploadDocument;

    /** {@code @+id/tv_attach_file} */
    @NonNull
    public final TextView tvAttachFile;

    /** {@code @+id/tv_date} */
    @NonNull
    public final TextView tvDate;

    /** {@code @+id/tv_expire_date_txt} */
    @NonNull
    public final TextView tvExpireDateTxt;

    /**
     * Reached only from bind, after every lookup has succeeded; it stores the references
     * unchanged.
     */
    private FragmentTradeLicenseBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView btUpdate,
            @NonNull LayoutImageClickViewBinding includeImage,
            @NonNull LayoutPdfClickViewBinding includePdf,
            @NonNull LayoutProgressBarBinding includeProgress,
            @NonNull LinearLayout llUploadDocument,
            @NonNull TextView tvAttachFile,
            @NonNull TextView tvDate,
            @NonNull TextView tvExpireDateTxt) {
        this.rootView           = rootView;
        this.btUpdate           = btUpdate;
        this.includeImage       = includeImage;
        this.includePdf         = includePdf;
        this.includeProgress    = includeProgress;
        this.llUploadDocument   = llUploadDocument;
        this.tvAttachFile       = tvAttachFile;
        this.tvDate             = tvDate;
        this.tvExpireDateTxt    = tvExpireDateTxt;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and false mean no parent layout params are applied, and the caller must attach
     * the view itself.
     */
    @NonNull
    public static FragmentTradeLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTradeLicenseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup    parent,
            boolean                attachToParent) {
        // Inflating with attachToRoot false keeps root pointing at this layout, which bind
        // requires; the optional parent only shapes layout params. attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_trade_license, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTradeLicenseBinding bind(@NonNull View view) {
        // Holds the id under test so each failure message names the resource that was missing.
        int id;

        id = R.id.bt_update;
        // findChildViewById returns the match typed as the variable. A view with this id that is
        // not a TextView therefore fails with ClassCastException at the assignment instead of at
        // the null check.
        TextView btUpdate = ViewBindings.findChildViewById(view, id);
        if (btUpdate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // ── Bind included layout_image_click_view ────────────────────────────
        id = R.id.include_image;
        // Kept as a plain View because only the include's root is needed here; its own children
        // are resolved by the nested binding.
        View includeImageView = ViewBindings.findChildViewById(view, id);
        if (includeImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Any exception from the nested bind is not caught here and ends this bind as well, so a
        // partly bound screen is never returned.
        LayoutImageClickViewBinding includeImage =
                LayoutImageClickViewBinding.bind(includeImageView);

        // ── Bind included layout_pdf_click_view ──────────────────────────────
        id = R.id.include_pdf;
        View includePdfView = ViewBindings.findChildViewById(view, id);
        if (includePdfView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        LayoutPdfClickViewBinding includePdf =
                LayoutPdfClickViewBinding.bind(includePdfView);

        // ── Bind included layout_progress_bar ────────────────────────────────
        id = R.id.include_progress;
        View includeProgressView = ViewBindings.findChildViewById(view, id);
        if (includeProgressView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The order of lookups fixes which error surfaces. If both include_progress and tv_date
        // were absent, include_progress is reported because it is checked first.
        LayoutProgressBarBinding includeProgress =
                LayoutProgressBarBinding.bind(includeProgressView);

        id = R.id.ll_upload_document;
        LinearLayout llUploadDocument = ViewBindings.findChildViewById(view, id);
        if (llUploadDocument == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_attach_file;
        TextView tvAttachFile = ViewBindings.findChildViewById(view, id);
        if (tvAttachFile == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_date;
        TextView tvDate = ViewBindings.findChildViewById(view, id);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_expire_date_txt;
        TextView tvExpireDateTxt = ViewBindings.findChildViewById(view, id);
        if (tvExpireDateTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Casting the root happens last, so a root of another class raises ClassCastException only
        // once all eight children are found.
        return new FragmentTradeLicenseBinding(
                (ConstraintLayout) view,
                btUpdate,
                includeImage,
                includePdf,
                includeProgress,
                llUploadDocument,
                tvAttachFile,
                tvDate,
                tvExpireDateTxt);
    }
}
