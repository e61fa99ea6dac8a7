/*
 * Holds typed references to the reminder bottom sheet's root, OK button, animation view, heading
 * and message text, so callers reach them without repeated id lookups. Both inflate overloads
 * funnel into bind. bind resolves the four ids beneath the root in a fixed order, throws on the
 * first one absent, and only then constructs the object. Because the constructor is private, every
 * instance comes through bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jaltadex.hager.R;

/**
 * View Binding class for {@code fragment_reminder_bottom_sheet.xml}.
 *
 * Binds to: @layout/fragment_reminder_bottom_sheet
 */
public final class FragmentReminderBottomSheetBinding implements ViewBinding {

    /**
     * Private and typed as ConstraintLayout because bind casts the root to that class; getRoot is
     * the only way out.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** {@code @+id/btn_ok} */
    @NonNull
    public final TextView btnOk;

    /** {@code @+id/lottie_reminder} */
    @NonNull
    public final LottieAnimationView lottieReminder;

    /** {@code @+id/tv_head_text} */
    @NonNull
    public final TextView tvHeadText;

    /** {@code @+id/tv_msg} */
    @NonNull
    public final TextView tvMsg;

    /**
     * Performs no checks of its own, because bind has already proven every argument non-null
     * before calling it.
     */
    private FragmentReminderBottomSheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView btnOk,
            @NonNull LottieAnimationView lottieReminder,
            @NonNull TextView tvHeadText,
            @NonNull TextView tvMsg) {
        this.rootView        = rootView;
        this.btnOk           = btnOk;
        this.lottieReminder  = lottieReminder;
        this.tvHeadText      = tvHeadText;
        this.tvMsg           = tvMsg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflated view gets no parent-derived layout params
     * and stays detached until the caller adds it.
     */
    @NonNull
    public static FragmentReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReminderBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup    parent,
            boolean                attachToParent) {
        // attachToRoot is always false here and attaching is done by hand afterwards, so inflate
        // returns the layout's own root rather than the parent, which bind needs. A non-null
        // parent still supplies matching layout params. If attachToParent is true while parent is
        // null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_reminder_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReminderBottomSheetBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the exception message names the id that actually
        // failed.
        int id;

        id = R.id.btn_ok;
        // Searches the views below the given root; a match on the root itself is not returned. If
        // both btn_ok and tv_msg were absent, only btn_ok is reported, since checks stop at the
        // first failure.
        TextView btnOk = ViewBindings.findChildViewById(view, id);
        if (btnOk == null) {
            // getResourceName yields a name of the form package:id/btn_ok, which identifies the
            // missing view in the message.
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.lottie_reminder;
        LottieAnimationView lottieReminder = ViewBindings.findChildViewById(view, id);
        if (lottieReminder == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_head_text;
        TextView tvHeadText = ViewBindings.findChildViewById(view, id);
        if (tvHeadText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.tv_msg;
        TextView tvMsg = ViewBindings.findChildViewById(view, id);
        if (tvMsg == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The cast runs only after all four children are found, so a root of another class fails
        // here with ClassCastException rather than earlier.
        return new FragmentReminderBottomSheetBinding(
                (ConstraintLayout) view, btnOk, lottieReminder, tvHeadText, tvMsg);
    }
}
