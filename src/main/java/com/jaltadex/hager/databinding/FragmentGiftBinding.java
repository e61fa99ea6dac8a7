/*
 * Binds the fragment_gift layout to typed fields. The fields are four container layouts, an image,
 * an untyped view, a RecyclerView, six text views and three included layouts, each of the included
 * layouts wrapped in its own binding class. inflate creates the layout and hands it to bind. bind
 * looks up all sixteen child views in a fixed order, stops at the first absent one and throws with
 * its resource name, or otherwise returns a binding whose fields never change. Callers read the
 * public final fields directly, and getRoot supplies the view to show.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class FragmentGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslGiftCard;

  @NonNull
  public final ConstraintLayout cslToolbar;

  /**
   * Holds a binding object, not a View; the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  /**
   * Typed only as View, so any view class with this id passes bind, and callers must cast to use
   * ImageView methods.
   */
  @NonNull
  public final View ivEdit;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final LayoutServerErrorBinding layoutServerError;

  @NonNull
  public final LinearLayout llComingSoon;

  @NonNull
  public final LinearLayout llLayoutEmpty;

  @NonNull
  public final RecyclerView rvGift;

  /**
   * Despite its name, this is a TextView; bind throws ClassCastException if the id resolves to a
   * view that is not a TextView.
   */
  @NonNull
  public final TextView toolbar;

  @NonNull
  public final TextView tvAboveMentionedGiftsOrSimilar;

  @NonNull
  public final TextView tvGiftPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvYouHave;

  private FragmentGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslGiftCard, @NonNull ConstraintLayout cslToolbar,
      @NonNull LayoutProgressBarBinding includeProgress, @NonNull View ivEdit,
      @NonNull ImageView ivImage, @NonNull LayoutNetworkErrorBinding layoutNetworkError,
      @NonNull LayoutServerErrorBinding layoutServerError, @NonNull LinearLayout llComingSoon,
      @NonNull LinearLayout llLayoutEmpty, @NonNull RecyclerView rvGift, @NonNull TextView toolbar,
      @NonNull TextView tvAboveMentionedGiftsOrSimilar, @NonNull TextView tvGiftPoints,
      @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle, @NonNull TextView tvYouHave) {
    this.rootView = rootView;
    this.cslGiftCard = cslGiftCard;
    this.cslToolbar = cslToolbar;
    this.includeProgress = includeProgress;
    this.ivEdit = ivEdit;
    this.ivImage = ivImage;
    this.layoutNetworkError = layoutNetworkError;
    this.layoutServerError = layoutServerError;
    this.llComingSoon = llComingSoon;
    this.llLayoutEmpty = llLayoutEmpty;
    this.rvGift = rvGift;
    this.toolbar = toolbar;
    this.tvAboveMentionedGiftsOrSimilar = tvAboveMentionedGiftsOrSimilar;
    this.tvGiftPoints = tvGiftPoints;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvYouHave = tvYouHave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching is done
    // explicitly so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; each one assigns id first, so a break
      // leaves the failing id in place.
      id = R.id.csl_gift_card;
      ConstraintLayout cslGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (cslGiftCard == null) {
        break missingId;
      }

      id = R.id.csl_toolbar;
      ConstraintLayout cslToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cslToolbar == null) {
        break missingId;
      }

      // The include's root is found as a plain View and only then wrapped by
      // LayoutProgressBarBinding.bind, so the null check has to come before the nested bind.
      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.iv_edit;
      View ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Same pattern as the progress include: find the root, check it for null, then wrap it in
      // its binding.
      id = R.id.layout_network_error;
      View layoutNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkError == null) {
        break missingId;
      }
      LayoutNetworkErrorBinding binding_layoutNetworkError = LayoutNetworkErrorBinding.bind(layoutNetworkError);

      id = R.id.layout_server_error;
      View layoutServerError = ViewBindings.findChildViewById(rootView, id);
      if (layoutServerError == null) {
        break missingId;
      }
      LayoutServerErrorBinding binding_layoutServerError = LayoutServerErrorBinding.bind(layoutServerError);

      id = R.id.llComingSoon;
      LinearLayout llComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (llComingSoon == null) {
        break missingId;
      }

      id = R.id.ll_layout_empty;
      LinearLayout llLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_above_mentioned_gifts_or_similar;
      TextView tvAboveMentionedGiftsOrSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvAboveMentionedGiftsOrSimilar == null) {
        break missingId;
      }

      id = R.id.tv_gift_points;
      TextView tvGiftPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_you_have;
      TextView tvYouHave = ViewBindings.findChildViewById(rootView, id);
      if (tvYouHave == null) {
        break missingId;
      }

      // All sixteen lookups passed; the three include views are stored as their wrapping bindings
      // rather than raw views, and the root cast requires a ConstraintLayout top element.
      return new FragmentGiftBinding((ConstraintLayout) rootView, cslGiftCard, cslToolbar,
          binding_includeProgress, ivEdit, ivImage, binding_layoutNetworkError,
          binding_layoutServerError, llComingSoon, llLayoutEmpty, rvGift, toolbar,
          tvAboveMentionedGiftsOrSimilar, tvGiftPoints, tvTitle, tvToolbarTitle, tvYouHave);
    }
    // Example: if rv_gift is absent, id equals R.id.rv_gift and the message ends with its full
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
