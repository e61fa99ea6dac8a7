/*
 * Binds the three views of fragment_no_point_popup_bottom_sheet: an okay button typed as TextView,
 * a Lottie animation view and a text view. The inflate methods end in bind, which checks each id
 * in order and throws on the first one missing. The root must be a ConstraintLayout for the final
 * cast to succeed.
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

public final class FragmentNoPointPopupBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btOkay;

  @NonNull
  public final LottieAnimationView lottiePoint;

  @NonNull
  public final TextView tvYouEarnedPoints;

  /**
   * Private so that instances come only from bind, after all three lookups returned non-null
   * views.
   */
  private FragmentNoPointPopupBottomSheetBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentNoPointPopupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoPointPopupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the root manually, so bind always
    // receives the layout root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_no_point_popup_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoPointPopupBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // id is updated before each lookup. If bt_okay is found but lottie_point is not, the exception
    // names lottie_point and tvYouEarnedPoints is never searched.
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

      // The cast throws ClassCastException if a caller passes a root of another type to bind.
      return new FragmentNoPointPopupBottomSheetBinding((ConstraintLayout) rootView, btOkay,
          lottiePoint, tvYouEarnedPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
