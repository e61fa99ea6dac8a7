/*
 * Holds typed references to the views of the activity_notification layout, built by the inflate
 * overloads or by bind directly on an existing tree. bind resolves twelve required children by id,
 * wraps the included toolbar in its own binding, and throws naming the first absent one. Besides a
 * fragment container, a ConstraintLayout and a guideline, the layout has two matching sets of
 * views suffixed Notification and Transactions. Each set holds an ImageView, a LinearLayout, a
 * TextView and a View.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

/**
 * Fields are final and set once by the private constructor, so an instance always mirrors the tree
 * it was bound to.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ConstraintLayout cslTabLayout;

  /**
   * Guideline is a ConstraintLayout helper, yet it is looked up like any child: the layout must
   * give it the guideline id or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * This is the binding of the included toolbar layout, not a View; the toolbar's inner views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivTransactions;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llTransactions;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTransactions;

  @NonNull
  public final View viewLineNotification;

  @NonNull
  public final View viewLineTransactions;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ConstraintLayout cslTabLayout,
      @NonNull Guideline guideline, @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull ImageView ivNotification, @NonNull ImageView ivTransactions,
      @NonNull LinearLayout llNotification, @NonNull LinearLayout llTransactions,
      @NonNull TextView tvNotification, @NonNull TextView tvTransactions,
      @NonNull View viewLineNotification, @NonNull View viewLineTransactions) {
    this.rootView = rootView;
    this.container = container;
    this.cslTabLayout = cslTabLayout;
    this.guideline = guideline;
    this.includeToolbar = includeToolbar;
    this.ivNotification = ivNotification;
    this.ivTransactions = ivTransactions;
    this.llNotification = llNotification;
    this.llTransactions = llTransactions;
    this.tvNotification = tvNotification;
    this.tvTransactions = tvTransactions;
    this.viewLineNotification = viewLineNotification;
    this.viewLineTransactions = viewLineTransactions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container layout params and stays unattached until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot always false the inflater returns the inflated root itself. Attaching, when
   * asked, is a separate addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so that a break leaves it naming the failing view. For
    // example, with iv_transactions and tv_notification both absent, iv_transactions is reported
    // because it is checked earlier.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.csl_tab_layout;
      ConstraintLayout cslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cslTabLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The typed lookup also casts: a view with this id that is not a Guideline fails with
      // ClassCastException rather than a missing-view error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is found as a plain View and then bound by its own binding class
      // before the next lookup.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_transactions;
      ImageView ivTransactions = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactions == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_transactions;
      LinearLayout llTransactions = ViewBindings.findChildViewById(rootView, id);
      if (llTransactions == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_transactions;
      TextView tvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactions == null) {
        break missingId;
      }

      id = R.id.view_line_notification;
      View viewLineNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewLineNotification == null) {
        break missingId;
      }

      id = R.id.view_line_transactions;
      View viewLineTransactions = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTransactions == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, container, cslTabLayout,
          guideline, binding_includeToolbar, ivNotification, ivTransactions, llNotification,
          llTransactions, tvNotification, tvTransactions, viewLineNotification,
          viewLineTransactions);
    }
    // Only reachable by a break. The numeric id is turned into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
