/*
 * Binds the contact-us layout to typed fields so callers reach its views without looking them up
 * by id. inflate builds the view tree from R.layout.activity_contact_us and passes its root to
 * bind. bind finds fifteen required children in a fixed order, turns the four included layouts
 * into their own binding objects, and hands everything to the private constructor. A caller
 * therefore gets either a binding with every field set, or a NullPointerException that names the
 * first id that could not be found.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ActivityContactUsBinding implements ViewBinding {
    /**
     * Top of the inflated tree; it is private and exposed only through getRoot. bind casts the
     * view it receives to this type, so the layout's outer element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btSend;

    @NonNull
    public final ConstraintLayout cslCallUs;

    @NonNull
    public final ConstraintLayout cslMailUs;

    @NonNull
    public final EditText etFeedback;

    /**
     * This holds a binding object for the included progress layout, not a view. Its inner views
     * are reached through that object's own fields.
     */
    @NonNull
    public final LayoutProgressBarBinding includeProgress;

    @NonNull
    public final LayoutToolbarBinding includeToolbar;

    @NonNull
    public final ImageView ivCallUs;

    @NonNull
    public final ImageView ivContactUsImg;

    @NonNull
    public final ImageView ivMailUs;

    /**
     * This is an included layout, bound like includeProgress. Callers go through its binding to
     * reach the views inside it, instead of casting it to a widget.
     */
    @NonNull
    public final LayoutNetworkErrorBinding layoutNetworkError;

    @NonNull
    public final LayoutServerErrorBinding layoutServerError;

    @NonNull
    public final LinearLayout llCallUs;

    @NonNull
    public final LinearLayout llMailUs;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
     * null. The constructor just stores the references it is given and checks nothing.
     */
    private ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btSend,
            @NonNull ConstraintLayout cslCallUs, @NonNull ConstraintLayout cslMailUs,
            @NonNull EditText etFeedback, @NonNull LayoutProgressBarBinding includeProgress,
            @NonNull LayoutToolbarBinding includeToolbar, @NonNull ImageView ivCallUs,
            @NonNull ImageView ivContactUsImg, @NonNull ImageView ivMailUs,
            @NonNull LayoutNetworkErrorBinding layoutNetworkError,
            @NonNull LayoutServerErrorBinding layoutServerError, @NonNull LinearLayout llCallUs,
            @NonNull LinearLayout llMailUs, @NonNull NestedScrollView nestedScrollView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btSend = btSend;
        this.cslCallUs = cslCallUs;
        this.cslMailUs = cslMailUs;
        this.etFeedback = etFeedback;
        this.includeProgress = includeProgress;
        this.includeToolbar = includeToolbar;
        this.ivCallUs = ivCallUs;
        this.ivContactUsImg = ivContactUsImg;
        this.ivMailUs = ivMailUs;
        this.layoutNetworkError = layoutNetworkError;
        this.layoutServerError = layoutServerError;
        this.llCallUs = llCallUs;
        this.llMailUs = llMailUs;
        this.nestedScrollView = nestedScrollView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container and stays
        // detached. It is shown only once the caller places getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can take layout parameters from it. attachToRoot
        // is always false here and attaching is done below, so the returned view is the layout's
        // own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // id is set before each search, so on a break it still holds the id of the view that was
        // absent. The block ends in a return, so only a break reaches the code after it. For
        // example, if bt_send and tv_title are both absent, bt_send is reported because the checks
        // stop at the first miss.
        missingId: {
            id = R.id.bt_send;
            TextView btSend = ViewBindings.findChildViewById(rootView, id);
            if (btSend == null) {
                break missingId;
            }

            id = R.id.csl_call_us;
            ConstraintLayout cslCallUs = ViewBindings.findChildViewById(rootView, id);
            if (cslCallUs == null) {
                break missingId;
            }

            id = R.id.csl_mail_us;
            ConstraintLayout cslMailUs = ViewBindings.findChildViewById(rootView, id);
            if (cslMailUs == null) {
                break missingId;
            }

            id = R.id.et_feedback;
            EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }

            id = R.id.include_progress;
            // This is looked up as a plain View because the include is wrapped by its own binding
            // class on the next step, not cast to a widget type.
            View includeProgress = ViewBindings.findChildViewById(rootView, id);
            if (includeProgress == null) {
                break missingId;
            }
            // The included layout binds its own children, so a view missing inside it throws
            // from that bind before the later ids here are checked.
            LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

            id = R.id.iv_call_us;
            ImageView ivCallUs = ViewBindings.findChildViewById(rootView, id);
            if (ivCallUs == null) {
                break missingId;
            }

            id = R.id.iv_contact_us_img;
            ImageView ivContactUsImg = ViewBindings.findChildViewById(rootView, id);
            if (ivContactUsImg == null) {
                break missingId;
            }

            id = R.id.iv_mail_us;
            ImageView ivMailUs = ViewBindings.findChildViewById(rootView, id);
            if (ivMailUs == null) {
                break missingId;
            }

            id = R.id.layout_network_error;
            View layoutNetworkError = ViewBindings.findChildViewById(rootView, id);
            if (layoutNetworkError == null) {
                break missingId;
            }
            // This follows the same find-then-bind order as the other includes, so a failure
            // inside the network-error layout throws before layout_server_error is even looked up.
            LayoutNetworkErrorBinding binding_layoutNetworkError = LayoutNetworkErrorBinding.bind(layoutNetworkError);

            id = R.id.layout_server_error;
            View layoutServerError = ViewBindings.findChildViewById(rootView, id);
            if (layoutServerError == null) {
                break missingId;
            }
            LayoutServerErrorBinding binding_layoutServerError = LayoutServerErrorBinding.bind(layoutServerError);

            id = R.id.ll_call_us;
            LinearLayout llCallUs = ViewBindings.findChildViewById(rootView, id);
            if (llCallUs == null) {
                break missingId;
            }

            id = R.id.ll_mail_us;
            LinearLayout llMailUs = ViewBindings.findChildViewById(rootView, id);
            if (llMailUs == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // This is the last required lookup. Passing it means all fifteen child references are
            // non-null.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout. Any other type throws
            // ClassCastException here, and only after every child lookup has already succeeded.
            return new ActivityContactUsBinding((ConstraintLayout) rootView, btSend, cslCallUs,
                    cslMailUs, etFeedback, binding_includeProgress, binding_includeToolbar, ivCallUs,
                    ivContactUsImg, ivMailUs, binding_layoutNetworkError, binding_layoutServerError,
                    llCallUs, llMailUs, nestedScrollView, tvTitle);
        }
        // The name has the form package:id/entry, for example com.jaltadex.hager:id/bt_send when
        // the first check fails.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers of inflate and bind never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
