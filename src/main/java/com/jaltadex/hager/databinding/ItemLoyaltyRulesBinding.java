/*
 * Binds an item_loyalty_rules layout: a nested RecyclerView, two title texts and a view named
 * viewLine. Callers get an instance from inflate or bind, then fill the titles and give rvRules an
 * adapter and layout manager, neither of which this class sets. Construction is all-or-nothing:
 * bind checks four ids in order and returns only once each is present.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ItemLoyaltyRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View viewLine;

  private ItemLoyaltyRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRules, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvRules = rvRules;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned root is the item's layout rather than parent; it
   * attaches explicitly only when asked, which needs a non-null parent.
   */
  @NonNull
  public static ItemLoyaltyRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loyalty_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Lookups run rv_rules, tv_title1, tv_title2, view_line; the first missing one stops the
    // search, so with both titles absent only tv_title1 is reported.
    missingId: {
      id = R.id.rv_rules;
      RecyclerView rvRules = ViewBindings.findChildViewById(rootView, id);
      if (rvRules == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast fails if the layout's
      // top view is not a ConstraintLayout.
      return new ItemLoyaltyRulesBinding((ConstraintLayout) rootView, rvRules, tvTitle1, tvTitle2,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
