/*
 * Wraps an item_notification layout: an image, a LinearLayout header, and texts for the title,
 * content and date-time. Both inflate overloads end in bind, which finds five children by id under
 * the root. bind either returns a binding whose every field is non-null or throws before any
 * object exists, so callers never see a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Held as a LinearLayout, so the view with id ll_head must be that type or a subclass; the
   * lookup's generic result is cast on assignment in bind.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvItemTitle;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotification, @NonNull LinearLayout llHead, @NonNull TextView tvContent,
      @NonNull TextView tvDateTime, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.llHead = llHead;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here, because the attach flag passed to
    // inflate is false.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // The order is iv_notification, ll_head, tv_content, tv_date_time, tv_item_title; with both
    // tv_content and tv_date_time missing, tv_content is named, since id holds the last one tried.
    missingId: {
      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Reached only once all five lookups have succeeded.
      return new ItemNotificationBinding((ConstraintLayout) rootView, ivNotification, llHead,
          tvContent, tvDateTime, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
