/*
 * Gives typed, non-null references to a fixed set of views in the about screen's layout, so
 * callers don't repeat id lookups. Both inflate methods build the layout and then call bind; a
 * caller can also pass an already inflated view straight to bind. bind looks up each required id
 * under the root and wraps the four included sub-layouts in their own binding objects. It
 * constructs the instance only when every lookup succeeds, and the first missing id ends the call
 * with an exception that names it. The instance holds no other state, and its final fields never
 * change after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslAboutHagerDts;

  /**
   * Holds the binding built from the view found under include_progress, not that view itself. The
   * same holds for the toolbar and the two error fields below.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * Each typed field gets its value through a generic lookup that the compiler checks at the
   * assignment in bind. An element of the wrong class under that id therefore fails there with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final ImageView ivAboutImg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final LayoutServerErrorBinding layoutServerError;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final View viewLine;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslAboutHagerDts, @NonNull LayoutProgressBarBinding includeProgress,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull ImageView ivAboutImg,
      @NonNull ImageView ivLogo, @NonNull LayoutNetworkErrorBinding layoutNetworkError,
      @NonNull LayoutServerErrorBinding layoutServerError, @NonNull LinearLayout llTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cslAboutHagerDts = cslAboutHagerDts;
    this.includeProgress = includeProgress;
    this.includeToolbar = includeToolbar;
    this.ivAboutImg = ivAboutImg;
    this.ivLogo = ivLogo;
    this.layoutNetworkError = layoutNetworkError;
    this.layoutServerError = layoutServerError;
    this.llTitle = llTitle;
    this.nestedScrollView = nestedScrollView;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root view comes back detached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the inflater would otherwise return the parent,
    // while bind needs the layout's own root. The parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in a fixed order and stop at the first failure, so only one id is reported
    // even when several views are absent.
    missingId: {
      id = R.id.csl_about_hager_dts;
      ConstraintLayout cslAboutHagerDts = ViewBindings.findChildViewById(rootView, id);
      if (cslAboutHagerDts == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so anything thrown by the nested bind
      // surfaces before any later id is checked.
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.iv_about_img;
      ImageView ivAboutImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutImg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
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

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The cast is what enforces that the root is a
      // ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, cslAboutHagerDts,
          binding_includeProgress, binding_includeToolbar, ivAboutImg, ivLogo,
          binding_layoutNetworkError, binding_layoutServerError, llTitle, nestedScrollView,
          tvContent, tvContent2, tvTitle1, tvTitle2, tvTitle3, viewLine);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, if iv_logo
    // is absent, csl_about_hager_dts, include_progress, include_toolbar and iv_about_img pass
    // first, id equals R.id.iv_logo, and the message ends with that id's full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
