/*
 * Binds fragment_point_popup_bottom_sheet with the same three ids and field types as the no-point
 * popup binding. The two classes share no type besides ViewBinding, so code handling both must use
 * them separately. The inflate methods end in bind, which checks ids in order and throws on the
 * first one missing. The root must be a ConstraintLayout.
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

public final class FragmentPointPopupBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btOkay;

  @NonNull
  public final LottieAnimationView lottiePoint;

  @NonNull
  public final TextView tvYouEarnedPoints;

  /**
   * Private so that instances come only from bind, once bt_okay, lottie_point and
   * tvYouEarnedPoints have all been found.
   */
  private FragmentPointPopupBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btOkay, @NonNull LottieAnimationView lottiePoint,
      @NonNull TextView tvYouEarnedPoints) {
    this.rootView = rootView;
    this.btOkay = btOkay;
    this.lottiePoint = lottiePoint;
    this.tvYouEarnedPoints = tvYouEarnedPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointPopupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointPopupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, with addView done afterwards, so bind always gets the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_point_popup_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointPopupBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // id is set before each lookup. If only tvYouEarnedPoints is absent, the first two lookups
    // pass and the exception names tvYouEarnedPoints.
    missingId: {
      id = R.id.bt_okay;
      TextView btOkay = ViewBindings.findChildViewById(rootView, id);
      if (btOkay == null) {
        break missingId;
      }

      id = R.id.lottie_point;
      LottieAnimationView lottiePoint = ViewBindings.findChildViewById(rootView, id);
      if (lottiePoint == null) {
        break missingId;
      }

      id = R.id.tvYouEarnedPoints;
      TextView tvYouEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvYouEarnedPoints == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is called on a root that is not a
      // ConstraintLayout.
      return new FragmentPointPopupBottomSheetBinding((ConstraintLayout) rootView, btOkay,
          lottiePoint, tvYouEarnedPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
