/*
 * Binds the activity_view_pdf layout, which holds a progress sub-layout, a toolbar sub-layout and
 * a WebView. inflate creates the view tree and delegates to bind. bind finds each view by id,
 * wraps the two included layouts in their own binding types, and constructs this object only when
 * all three are present.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ActivityViewPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * The WebView is stored as found; this class applies no settings and loads nothing into it.
   */
  @NonNull
  public final WebView webViewDocs;

  private ActivityViewPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProgressBarBinding includeProgress,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull WebView webViewDocs) {
    this.rootView = rootView;
    this.includeProgress = includeProgress;
    this.includeToolbar = includeToolbar;
    this.webViewDocs = webViewDocs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; any attaching happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPdfBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception.
    int id;
    // Lookups run in the order progress, toolbar, web view; the first one absent breaks out here
    // and is the only id named in the exception.
    missingId: {
      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.webView_docs;
      WebView webViewDocs = ViewBindings.findChildViewById(rootView, id);
      if (webViewDocs == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout's top element is
      // of another type.
      return new ActivityViewPdfBinding((ConstraintLayout) rootView, binding_includeProgress,
          binding_includeToolbar, webViewDocs);
    }
    // getResourceName turns the stored id into a package:type/entry name, such as
    // package:id/webView_docs, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
