/*
 * Binds the document-upload layout to typed fields so that calling code can use its views
 * directly. inflate builds the tree from R.layout.activity_doc_upload and passes its root to bind.
 * bind looks up eighteen required children in a fixed order, wraps the progress and toolbar
 * includes in their own bindings, and passes all of them to the private constructor. Bind either
 * returns a binding with every field set, or throws a NullPointerException naming the first absent
 * id, so there is no partial result.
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

public final class ActivityDocUploadBinding implements ViewBinding {
    /**
     * Outer view of the layout, returned by getRoot. The cast in bind requires it to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btSubmit;

    @NonNull
    public final ConstraintLayout cslUpload;

    /**
     * This is a nested binding for the included progress layout, not a view. It was built by
     * LayoutProgressBarBinding.bind on the view found under include_progress.
     */
    @NonNull
    public final LayoutProgressBarBinding includeProgress;

    /**
     * This is a nested binding for the included toolbar. Its views are reached through this
     * object's fields rather than through lookups on the root.
     */
    @NonNull
    public final LayoutToolbarBinding includeToolbar;

    @NonNull
    public final ImageView ivBackSide;

    @NonNull
    public final ImageView ivChooseDocument;

    @NonNull
    public final ImageView ivFrontSide;

    @NonNull
    public final LinearLayout llBackSide;

    @NonNull
    public final LinearLayout llChooseDocument;

    @NonNull
    public final LinearLayout llFrontSide;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final LinearLayout llPdf;

    @NonNull
    public final TextView tvBackSide;

    @NonNull
    public final TextView tvChooseDoc;

    @NonNull
    public final TextView tvExpireDateTxt;

    @NonNull
    public final TextView tvExpiredDate;

    @NonNull
    public final TextView tvFrontSide;

    @NonNull
    public final TextView tvSelectTxt;

    /**
     * This is private, so instances come only from bind, which has already checked every reference
     * for null. The constructor only copies the nineteen arguments into fields.
     */
    private ActivityDocUploadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btSubmit,
            @NonNull ConstraintLayout cslUpload, @NonNull LayoutProgressBarBinding includeProgress,
            @NonNull LayoutToolbarBinding includeToolbar, @NonNull ImageView ivBackSide,
            @NonNull ImageView ivChooseDocument, @NonNull ImageView ivFrontSide,
            @NonNull LinearLayout llBackSide, @NonNull LinearLayout llChooseDocument,
            @NonNull LinearLayout llFrontSide, @NonNull LinearLayout llImage,
            @NonNull LinearLayout llPdf, @NonNull TextView tvBackSide, @NonNull TextView tvChooseDoc,
            @NonNull TextView tvExpireDateTxt, @NonNull TextView tvExpiredDate,
            @NonNull TextView tvFrontSide, @NonNull TextView tvSelectTxt) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.cslUpload = cslUpload;
        this.includeProgress = includeProgress;
        this.includeToolbar = includeToolbar;
        this.ivBackSide = ivBackSide;
        this.ivChooseDocument = ivChooseDocument;
        this.ivFrontSide = ivFrontSide;
        this.llBackSide = llBackSide;
        this.llChooseDocument = llChooseDocument;
        this.llFrontSide = llFrontSide;
        this.llImage = llImage;
        this.llPdf = llPdf;
        this.tvBackSide = tvBackSide;
        this.tvChooseDoc = tvChooseDoc;
        this.tvExpireDateTxt = tvExpireDateTxt;
        this.tvExpiredDate = tvExpiredDate;
        this.tvFrontSide = tvFrontSide;
        this.tvSelectTxt = tvSelectTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so it gets no container layout parameters and is
        // not attached anywhere until the caller uses getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attachToRoot is fixed at false, so the
        // inflater returns the layout's own root. Attaching is handled explicitly below.
        View root = inflater.inflate(R.layout.activity_doc_upload, parent, false);
        if (attachToParent) {
            // Here parent must be non-null, because addView is called on it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocUploadBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each step writes id before searching, so when a lookup returns null and breaks, id names
        // exactly that view. Because the block always ends in a return, the code after it runs
        // only on a break. If ll_image and ll_pdf were both absent, ll_image would be reported,
        // because it is checked first.
        missingId: {
            id = R.id.bt_submit;
            TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.csl_upload;
            ConstraintLayout cslUpload = ViewBindings.findChildViewById(rootView, id);
            if (cslUpload == null) {
                break missingId;
            }

            id = R.id.include_progress;
            // The include is fetched as a plain View and then bound by its own class. A missing
            // view inside the progress layout therefore throws from that class's bind, before
            // include_toolbar is checked.
            View includeProgress = ViewBindings.findChildViewById(rootView, id);
            if (includeProgress == null) {
                break missingId;
            }
            LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The toolbar include goes through the same find-then-bind steps. After this line both
            // nested bindings exist, and the rest of the lookups are plain widgets.
            LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

            id = R.id.iv_back_side;
            ImageView ivBackSide = ViewBindings.findChildViewById(rootView, id);
            if (ivBackSide == null) {
                break missingId;
            }

            id = R.id.iv_choose_document;
            ImageView ivChooseDocument = ViewBindings.findChildViewById(rootView, id);
            if (ivChooseDocument == null) {
                break missingId;
            }

            id = R.id.iv_front_side;
            ImageView ivFrontSide = ViewBindings.findChildViewById(rootView, id);
            if (ivFrontSide == null) {
                break missingId;
            }

            id = R.id.ll_back_side;
            LinearLayout llBackSide = ViewBindings.findChildViewById(rootView, id);
            if (llBackSide == null) {
                break missingId;
            }

            id = R.id.ll_choose_document;
            LinearLayout llChooseDocument = ViewBindings.findChildViewById(rootView, id);
            if (llChooseDocument == null) {
                break missingId;
            }

            id = R.id.ll_front_side;
            LinearLayout llFrontSide = ViewBindings.findChildViewById(rootView, id);
            if (llFrontSide == null) {
                break missingId;
            }

            // ll_image and ll_pdf are both required, so both must be present in the layout even if
            // only one is in use at a time. A missing one fails the whole bind.
            id = R.id.ll_image;
            LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
            if (llImage == null) {
                break missingId;
            }

            id = R.id.ll_pdf;
            LinearLayout llPdf = ViewBindings.findChildViewById(rootView, id);
            if (llPdf == null) {
                break missingId;
            }

            id = R.id.tv_back_side;
            TextView tvBackSide = ViewBindings.findChildViewById(rootView, id);
            if (tvBackSide == null) {
                break missingId;
            }

            id = R.id.tv_choose_doc;
            TextView tvChooseDoc = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseDoc == null) {
                break missingId;
            }

            id = R.id.tv_expire_date_txt;
            TextView tvExpireDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireDateTxt == null) {
                break missingId;
            }

            id = R.id.tv_expired_date;
            TextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiredDate == null) {
                break missingId;
            }

            id = R.id.tv_front_side;
            TextView tvFrontSide = ViewBindings.findChildViewById(rootView, id);
            if (tvFrontSide == null) {
                break missingId;
            }

            // This is the last required lookup. Passing it means all eighteen child references are
            // non-null.
            id = R.id.tv_select_txt;
            TextView tvSelectTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTxt == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new ActivityDocUploadBinding((ConstraintLayout) rootView, btSubmit, cslUpload,
                    binding_includeProgress, binding_includeToolbar, ivBackSide, ivChooseDocument,
                    ivFrontSide, llBackSide, llChooseDocument, llFrontSide, llImage, llPdf,
                    tvBackSide, tvChooseDoc, tvExpireDateTxt, tvExpiredDate, tvFrontSide,
                    tvSelectTxt);
        }
        // The id becomes a name of the form package:id/entry, for example
        // com.jaltadex.hager:id/tv_select_txt when only the last check fails.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws rather than returning null, so no caller sees a binding with some fields
        // unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
