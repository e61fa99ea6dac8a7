/*
 * Holds the voucher confirmation bottom sheet's views: confirm button, close icon, heading and
 * message texts, under a ConstraintLayout root. Callers obtain an instance through inflate or
 * directly through bind. bind looks up the four ids beneath the root in a fixed order, throws
 * NullPointerException naming the first one absent, and passes the found views to the private
 * constructor.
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

import com.jaltadex.hager.R;

/**
 * View Binding class for {@code fragment_voucher_confirm_bottom_sheet.xml}.
 *
 * Binds to: @layout/fragment_voucher_confirm_bottom_sheet
 */
public final class FragmentVoucherConfirmBottomSheetBinding implements ViewBinding {

    /**
     * Private and exposed through getRoot; its type must agree with the cast performed at the end
     * of bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** {@code @+id/btn_confirm} */
    @NonNull
    public final TextView btnConfirm;

    /** {@code @+id/iv_close} */
    @NonNull
    public final ImageView ivClose;

    /** {@code @+id/tv_head_text} */
    @NonNull
    public final TextView tvHeadText;

    /** {@code @+id/tv_msg} */
    @NonNull
    public final TextView tvMsg;

    /**
     * Stores the references without checks, because bind guarantees they are non-null.
     */
    private FragmentVoucherConfirmBottomSheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView btnConfirm,
            @NonNull ImageView ivClose,
            @NonNull TextView tvHeadText,
            @NonNull TextView tvMsg) {
        this.rootView     = rootView;
        this.btnConfirm  = btnConfirm;
        this.ivClose      = ivClose;
        this.tvHeadText   = tvHeadText;
        this.tvMsg        = tvMsg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent layout params are applied and the
     * view is not attached.
     */
    @NonNull
    public static FragmentVoucherConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoucherConfirmBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so the returned view is the layout root. Attaching
        // is manual, and a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_voucher_confirm_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoucherConfirmBottomSheetBinding bind(@NonNull View view) {
        // Set before each lookup so the error text, built from getResourceName, names the id that
        // failed.
        int id;

        id = R.id.btn_confirm;
        TextView btnConfirm = ViewBindings.findChildViewById(view, id);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.iv_close;
        // A view with this id that is not an ImageView causes ClassCastException at this
        // assignment, not at the null check.
        ImageView ivClose = ViewBindings.findChildViewById(view, id);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_head_text;
        TextView tvHeadText = ViewBindings.findChildViewById(view, id);
        if (tvHeadText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_msg;
        TextView tvMsg = ViewBindings.findChildViewById(view, id);
        if (tvMsg == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Reached only when all four lookups succeed; the cast then requires a ConstraintLayout
        // root.
        return new FragmentVoucherConfirmBottomSheetBinding(
                (ConstraintLayout) view, btnConfirm, ivClose, tvHeadText, tvMsg);
    }
}
