/*
 * Holds typed references to the views of the home fragment layout so callers use fields instead of
 * repeated id lookups. Either inflate overload inflates R.layout.fragment_home and hands the new
 * root to bind. bind finds each required child by id, wraps the three included sub-layouts in
 * their own binding objects and passes everything to the private constructor. A missing child
 * stops binding with an exception naming its id. The root is a SwipeRefreshLayout, reachable both
 * through getRoot and through the refresh field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaltadex.hager.R;

/**
 * Instances are created only by bind, which checks every lookup first, so each final field is set
 * once and is never null after construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the inflated root to this type, so the layout must
   * start with a SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout cslChip;

  @NonNull
  public final ConstraintLayout cslCrowns;

  @NonNull
  public final MaterialCardView cvSlider;

  @NonNull
  public final Guideline guideline;

  /**
   * A binding for an included layout rather than a plain widget; bind builds it from the include's
   * root view, so that layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final ShapeableImageView ivChipBg;

  @NonNull
  public final ImageView ivCrone;

  @NonNull
  public final ImageView ivNotif;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivUser;

  /**
   * A nested binding like includeProgress; each error layout is a separate include with its own
   * field and its own binding class.
   */
  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final LayoutServerErrorBinding layoutServerError;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llComingSoon;

  @NonNull
  public final LinearLayout llSliderDots;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The same object as rootView. It comes from casting the root instead of from an id lookup, so
   * no child with a matching id is needed.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final RecyclerView rvSocial;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCrone;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGetMoreMsg;

  @NonNull
  public final TextView tvHagerChipMsg;

  @NonNull
  public final TextView tvHagerChipQty;

  @NonNull
  public final TextView tvHagerChipText;

  @NonNull
  public final TextView tvHotHagerText;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNotifCount;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ViewPager2 vpHomeSlider;

  /**
   * Only stores the references; all null checks happen in bind before this runs, and the argument
   * order must match the call in bind exactly.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ConstraintLayout cslChip,
      @NonNull ConstraintLayout cslCrowns, @NonNull MaterialCardView cvSlider,
      @NonNull Guideline guideline, @NonNull LayoutProgressBarBinding includeProgress,
      @NonNull ShapeableImageView ivChipBg, @NonNull ImageView ivCrone, @NonNull ImageView ivNotif,
      @NonNull ImageView ivSettings, @NonNull ImageView ivUser,
      @NonNull LayoutNetworkErrorBinding layoutNetworkError,
      @NonNull LayoutServerErrorBinding layoutServerError, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llComingSoon, @NonNull LinearLayout llSliderDots,
      @NonNull NestedScrollView nestedScrollView, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvPoints, @NonNull RecyclerView rvSocial, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextView tvCrone, @NonNull TextView tvDate,
      @NonNull TextView tvGetMoreMsg, @NonNull TextView tvHagerChipMsg,
      @NonNull TextView tvHagerChipQty, @NonNull TextView tvHagerChipText,
      @NonNull TextView tvHotHagerText, @NonNull TextView tvMore, @NonNull TextView tvNotifCount,
      @NonNull TextView tvStar, @NonNull TextView tvUsername, @NonNull ViewPager2 vpHomeSlider) {
    this.rootView = rootView;
    this.cslChip = cslChip;
    this.cslCrowns = cslCrowns;
    this.cvSlider = cvSlider;
    this.guideline = guideline;
    this.includeProgress = includeProgress;
    this.ivChipBg = ivChipBg;
    this.ivCrone = ivCrone;
    this.ivNotif = ivNotif;
    this.ivSettings = ivSettings;
    this.ivUser = ivUser;
    this.layoutNetworkError = layoutNetworkError;
    this.layoutServerError = layoutServerError;
    this.linearLayout = linearLayout;
    this.llComingSoon = llComingSoon;
    this.llSliderDots = llSliderDots;
    this.nestedScrollView = nestedScrollView;
    this.refresh = refresh;
    this.rvPoints = rvPoints;
    this.rvSocial = rvSocial;
    this.subtitle = subtitle;
    this.title = title;
    this.tvCrone = tvCrone;
    this.tvDate = tvDate;
    this.tvGetMoreMsg = tvGetMoreMsg;
    this.tvHagerChipMsg = tvHagerChipMsg;
    this.tvHagerChipQty = tvHagerChipQty;
    this.tvHagerChipText = tvHagerChipText;
    this.tvHotHagerText = tvHotHagerText;
    this.tvMore = tvMore;
    this.tvNotifCount = tvNotifCount;
    this.tvStar = tvStar;
    this.tvUsername = tvUsername;
    this.vpHomeSlider = vpHomeSlider;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout so callers need no cast; it returns
   * the same instance as refresh.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked, because LayoutInflater returns the parent
    // rather than the new view when it attaches. The parent is still passed so the root's layout
    // parameters are built for it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching by hand keeps root pointing at the inflated layout itself, which is what bind
    // needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order below and fails with a NullPointerException naming the first one
   * missing. If every lookup before the root cast succeeds but rootView is not a
   * SwipeRefreshLayout, a ClassCastException is thrown instead.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump to the error code after it, with id still
    // holding the id that was not found; on success the block returns and never falls through.
    missingId: {
      id = R.id.csl_chip;
      // ViewBindings.findChildViewById searches below rootView through its children, so an id set
      // on the root itself would not be matched here.
      ConstraintLayout cslChip = ViewBindings.findChildViewById(rootView, id);
      if (cslChip == null) {
        break missingId;
      }

      id = R.id.cslCrowns;
      ConstraintLayout cslCrowns = ViewBindings.findChildViewById(rootView, id);
      if (cslCrowns == null) {
        break missingId;
      }

      id = R.id.cv_slider;
      MaterialCardView cvSlider = ViewBindings.findChildViewById(rootView, id);
      if (cvSlider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.include_progress;
      // The include is looked up as a plain View because only its root is needed; the nested bind
      // on the next step may itself throw if that layout lacks its own required views.
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.iv_chip_bg;
      ShapeableImageView ivChipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChipBg == null) {
        break missingId;
      }

      id = R.id.iv_crone;
      ImageView ivCrone = ViewBindings.findChildViewById(rootView, id);
      if (ivCrone == null) {
        break missingId;
      }

      id = R.id.iv_notif;
      ImageView ivNotif = ViewBindings.findChildViewById(rootView, id);
      if (ivNotif == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llComingSoon;
      LinearLayout llComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (llComingSoon == null) {
        break missingId;
      }

      id = R.id.ll_slider_dots;
      LinearLayout llSliderDots = ViewBindings.findChildViewById(rootView, id);
      if (llSliderDots == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Not looked up: the root itself fills this role, so this step can only fail if rootView is
      // some other type.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.rv_points;
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      id = R.id.rv_social;
      RecyclerView rvSocial = ViewBindings.findChildViewById(rootView, id);
      if (rvSocial == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tv_get_more_msg;
      TextView tvGetMoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreMsg == null) {
        break missingId;
      }

      id = R.id.tv_hager_chip_msg;
      TextView tvHagerChipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvHagerChipMsg == null) {
        break missingId;
      }

      id = R.id.tv_hager_chip_qty;
      TextView tvHagerChipQty = ViewBindings.findChildViewById(rootView, id);
      if (tvHagerChipQty == null) {
        break missingId;
      }

      id = R.id.tv_hager_chip_text;
      TextView tvHagerChipText = ViewBindings.findChildViewById(rootView, id);
      if (tvHagerChipText == null) {
        break missingId;
      }

      id = R.id.tv_hot_hager_text;
      TextView tvHotHagerText = ViewBindings.findChildViewById(rootView, id);
      if (tvHotHagerText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_notif_count;
      TextView tvNotifCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifCount == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vp_homeSlider;
      // This is the last required lookup. A new view added to the layout needs a lookup in this
      // block, a matching constructor parameter and a field, all in the same order.
      ViewPager2 vpHomeSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeSlider == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and refresh end up referring to
      // the same view.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, cslChip, cslCrowns, cvSlider,
          guideline, binding_includeProgress, ivChipBg, ivCrone, ivNotif, ivSettings, ivUser,
          binding_layoutNetworkError, binding_layoutServerError, linearLayout, llComingSoon,
          llSliderDots, nestedScrollView, refresh, rvPoints, rvSocial, subtitle, title, tvCrone,
          tvDate, tvGetMoreMsg, tvHagerChipMsg, tvHagerChipQty, tvHagerChipText, tvHotHagerText,
          tvMore, tvNotifCount, tvStar, tvUsername, vpHomeSlider);
    }
    // Turns the numeric id into its resource name so the message is readable. For example, if
    // tv_date is missing, id is still R.id.tv_date and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in line with the non-null contract of the field that could
    // not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
