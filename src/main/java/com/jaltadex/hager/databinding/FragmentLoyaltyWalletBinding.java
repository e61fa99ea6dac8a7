/*
 * Binds the views of the fragment_loyalty_wallet layout to typed fields so fragment code can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each id below the root in a fixed order and wraps the three included layouts in their
 * own binding classes. It builds the instance through the private constructor only when every
 * required view is present. The fields are final and never reassigned, and getRoot returns the
 * CoordinatorLayout that everything else sits inside.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class FragmentLoyaltyWalletBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot, whose covariant
   * return type gives callers the CoordinatorLayout without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout cslChip;

  @NonNull
  public final ConstraintLayout cslCrowns;

  @NonNull
  public final ConstraintLayout cslGift;

  @NonNull
  public final ConstraintLayout cslLoyaltyLayout;

  @NonNull
  public final ConstraintLayout cslToolbar;

  /**
   * Included layouts are held as their own binding objects rather than raw views, so their inner
   * views are reached through a second level of fields.
   */
  @NonNull
  public final LayoutAdminNotApprovedBinding includeAdminNotApproved;

  @NonNull
  public final LayoutBottomSheetWalletBinding includeBottom;

  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final ImageView ivCrone;

  /**
   * Typed as plain View rather than ImageView, so image-specific calls need a cast or a check of
   * the actual view class.
   */
  @NonNull
  public final View ivEdit;

  @NonNull
  public final ImageView ivGift;

  /**
   * The only field marked Nullable, so every use needs a null check, because bind stores whatever
   * its lookup returned, including null.
   */
  @Nullable
  public final View ivLine;

  @NonNull
  public final ImageView ivRectangle;

  @NonNull
  public final LinearLayout llRequest;

  @NonNull
  public final LinearLayout llTopup;

  @NonNull
  public final LinearLayout llVouchers;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAvailableGift;

  @NonNull
  public final TextView tvCrone;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvHagerChip;

  @NonNull
  public final TextView tvHagerChipQty;

  @NonNull
  public final TextView tvSpent;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTopped;

  @NonNull
  public final TextView tvYouHave;

  /**
   * Private so that instances come only from bind, which has already confirmed that every NonNull
   * argument was found.
   */
  private FragmentLoyaltyWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout cslChip, @NonNull ConstraintLayout cslCrowns,
      @NonNull ConstraintLayout cslGift, @NonNull ConstraintLayout cslLoyaltyLayout,
      @NonNull ConstraintLayout cslToolbar,
      @NonNull LayoutAdminNotApprovedBinding includeAdminNotApproved,
      @NonNull LayoutBottomSheetWalletBinding includeBottom,
      @NonNull LayoutProgressBarBinding includeProgress, @NonNull ImageView ivCrone,
      @NonNull View ivEdit, @NonNull ImageView ivGift, @Nullable View ivLine,
      @NonNull ImageView ivRectangle, @NonNull LinearLayout llRequest,
      @NonNull LinearLayout llTopup, @NonNull LinearLayout llVouchers,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAvailableGift,
      @NonNull TextView tvCrone, @NonNull TextView tvDate, @NonNull TextView tvGift,
      @NonNull TextView tvHagerChip, @NonNull TextView tvHagerChipQty, @NonNull TextView tvSpent,
      @NonNull TextView tvStar, @NonNull TextView tvToolbarTitle, @NonNull TextView tvTopped,
      @NonNull TextView tvYouHave) {
    this.rootView = rootView;
    this.cslChip = cslChip;
    this.cslCrowns = cslCrowns;
    this.cslGift = cslGift;
    this.cslLoyaltyLayout = cslLoyaltyLayout;
    this.cslToolbar = cslToolbar;
    this.includeAdminNotApproved = includeAdminNotApproved;
    this.includeBottom = includeBottom;
    this.includeProgress = includeProgress;
    this.ivCrone = ivCrone;
    this.ivEdit = ivEdit;
    this.ivGift = ivGift;
    this.ivLine = ivLine;
    this.ivRectangle = ivRectangle;
    this.llRequest = llRequest;
    this.llTopup = llTopup;
    this.llVouchers = llVouchers;
    this.recyclerView = recyclerView;
    this.tvAvailableGift = tvAvailableGift;
    this.tvCrone = tvCrone;
    this.tvDate = tvDate;
    this.tvGift = tvGift;
    this.tvHagerChip = tvHagerChip;
    this.tvHagerChipQty = tvHagerChipQty;
    this.tvSpent = tvSpent;
    this.tvStar = tvStar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTopped = tvTopped;
    this.tvYouHave = tvYouHave;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_width and layout_height from XML are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentLoyaltyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout params are generated from it, but with attach
    // always false. Attaching is done by addView below, so bind receives the layout root rather
    // than the parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_loyalty_wallet, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a CoordinatorLayout; the cast
   * in the final constructor call throws ClassCastException otherwise.
   */
  @NonNull
  public static FragmentLoyaltyWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the view that was
    // missing. For example, if csl_chip and cslCrowns are found but cslGift is not, the exception
    // names cslGift and no later id is checked.
    missingId: {
      id = R.id.csl_chip;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id.
      ConstraintLayout cslChip = ViewBindings.findChildViewById(rootView, id);
      if (cslChip == null) {
        break missingId;
      }

      id = R.id.cslCrowns;
      ConstraintLayout cslCrowns = ViewBindings.findChildViewById(rootView, id);
      if (cslCrowns == null) {
        break missingId;
      }

      id = R.id.cslGift;
      ConstraintLayout cslGift = ViewBindings.findChildViewById(rootView, id);
      if (cslGift == null) {
        break missingId;
      }

      id = R.id.csl_loyalty_layout;
      ConstraintLayout cslLoyaltyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cslLoyaltyLayout == null) {
        break missingId;
      }

      id = R.id.csl_toolbar;
      ConstraintLayout cslToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cslToolbar == null) {
        break missingId;
      }

      id = R.id.include_admin_not_approved;
      View includeAdminNotApproved = ViewBindings.findChildViewById(rootView, id);
      if (includeAdminNotApproved == null) {
        break missingId;
      }
      // The include is wrapped right after it is found, so anything the nested bind throws
      // surfaces before the remaining outer ids are looked up.
      LayoutAdminNotApprovedBinding binding_includeAdminNotApproved = LayoutAdminNotApprovedBinding.bind(includeAdminNotApproved);

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      LayoutBottomSheetWalletBinding binding_includeBottom = LayoutBottomSheetWalletBinding.bind(includeBottom);

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.iv_crone;
      ImageView ivCrone = ViewBindings.findChildViewById(rootView, id);
      if (ivCrone == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      View ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // Looked up without a null check; the field stays null when the layout lacks this id.
      View ivLine = ViewBindings.findChildViewById(rootView, R.id.ivLine);

      // The ivLine lookup never assigns id, so a failure here reports iv_rectangle, with iv_gift's
      // value already overwritten.
      id = R.id.iv_rectangle;
      ImageView ivRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangle == null) {
        break missingId;
      }

      id = R.id.ll_request;
      LinearLayout llRequest = ViewBindings.findChildViewById(rootView, id);
      if (llRequest == null) {
        break missingId;
      }

      id = R.id.ll_topup;
      LinearLayout llTopup = ViewBindings.findChildViewById(rootView, id);
      if (llTopup == null) {
        break missingId;
      }

      id = R.id.ll_vouchers;
      LinearLayout llVouchers = ViewBindings.findChildViewById(rootView, id);
      if (llVouchers == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_available_gift;
      TextView tvAvailableGift = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableGift == null) {
        break missingId;
      }

      id = R.id.tv_crone;
      TextView tvCrone = ViewBindings.findChildViewById(rootView, id);
      if (tvCrone == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_hager_chip;
      TextView tvHagerChip = ViewBindings.findChildViewById(rootView, id);
      if (tvHagerChip == null) {
        break missingId;
      }

      id = R.id.tv_hager_chip_qty;
      TextView tvHagerChipQty = ViewBindings.findChildViewById(rootView, id);
      if (tvHagerChipQty == null) {
        break missingId;
      }

      id = R.id.tv_spent;
      TextView tvSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpent == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_topped;
      TextView tvTopped = ViewBindings.findChildViewById(rootView, id);
      if (tvTopped == null) {
        break missingId;
      }

      id = R.id.tv_you_have;
      TextView tvYouHave = ViewBindings.findChildViewById(rootView, id);
      if (tvYouHave == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The argument order must match the
      // constructor's parameter order, because many parameters share a type and a swap would still
      // compile.
      return new FragmentLoyaltyWalletBinding((CoordinatorLayout) rootView, cslChip, cslCrowns,
          cslGift, cslLoyaltyLayout, cslToolbar, binding_includeAdminNotApproved,
          binding_includeBottom, binding_includeProgress, ivCrone, ivEdit, ivGift, ivLine,
          ivRectangle, llRequest, llTopup, llVouchers, recyclerView, tvAvailableGift, tvCrone,
          tvDate, tvGift, tvHagerChip, tvHagerChipQty, tvSpent, tvStar, tvToolbarTitle, tvTopped,
          tvYouHave);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing id as a NullPointerException, so a layout that lacks a required id fails
    // here in bind rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
