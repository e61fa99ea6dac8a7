/*
 * Wraps an item_pearls layout whose children are a GradientCardView, an ImageView and two
 * TextViews. inflate creates the tree from R.layout.item_pearls and passes it to bind. bind
 * resolves each child by id in a fixed order and builds the binding only when all four are
 * present. The root must be a ConstraintLayout, which a cast enforces.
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
import com.jaltadex.hager.utils.GradientCardView;

public final class ItemPearlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as GradientCardView, so the view with id cvPearl must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GradientCardView cvPearl;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvPearl;

  @NonNull
  public final TextView tvYouAreHere;

  private ItemPearlsBinding(@NonNull ConstraintLayout rootView, @NonNull GradientCardView cvPearl,
      @NonNull ImageView ivSelector, @NonNull TextView tvPearl, @NonNull TextView tvYouAreHere) {
    this.rootView = rootView;
    this.cvPearl = cvPearl;
    this.ivSelector = ivSelector;
    this.tvPearl = tvPearl;
    this.tvYouAreHere = tvYouAreHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPearlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPearlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root equal to the item's top view, which bind and its cast
    // depend on; asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pearls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPearlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // With cvPearl present but iv_selector absent, the break leaves id at R.id.iv_selector, and
    // tv_pearl and tv_you_are_here are never looked up.
    missingId: {
      id = R.id.cvPearl;
      GradientCardView cvPearl = ViewBindings.findChildViewById(rootView, id);
      if (cvPearl == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tv_pearl;
      TextView tvPearl = ViewBindings.findChildViewById(rootView, id);
      if (tvPearl == null) {
        break missingId;
      }

      id = R.id.tv_you_are_here;
      TextView tvYouAreHere = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAreHere == null) {
        break missingId;
      }

      return new ItemPearlsBinding((ConstraintLayout) rootView, cvPearl, ivSelector, tvPearl,
          tvYouAreHere);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
