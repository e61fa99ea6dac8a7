/*
 * Gives typed access to the fragment_emirate_id layout under a ConstraintLayout root. The layout
 * mixes plain views (a TextView with id bt_update, a LinearLayout and three other TextViews) with
 * three included sub-layouts for image, PDF and progress. inflate builds the tree and calls bind.
 * bind looks up all eight ids in field order, wraps each included view in its own binding type as
 * soon as it is found, and builds the instance only when nothing is missing. The first missing id
 * stops the sequence and is named in the thrown exception.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class FragmentEmirateIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btUpdate;

  /**
   * Binding for the included image sub-layout, created by wrapping the found include_image view.
   */
  @NonNull
  public final LayoutImageClickViewBinding includeImage;

  /**
   * Binding for the included PDF sub-layout, created by wrapping the found include_pdf view.
   */
  @NonNull
  public final LayoutPdfClickViewBinding includePdf;

  /**
   * Binding for the included progress sub-layout; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final LinearLayout llUploadDocument;

  @NonNull
  public final TextView tvAttachFile;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpireDateTxt;

  private FragmentEmirateIdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btUpdate,
      @NonNull LayoutImageClickViewBinding includeImage,
      @NonNull LayoutPdfClickViewBinding includePdf,
      @NonNull LayoutProgressBarBinding includeProgress, @NonNull LinearLayout llUploadDocument,
      @NonNull TextView tvAttachFile, @NonNull TextView tvDate,
      @NonNull TextView tvExpireDateTxt) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.includeImage = includeImage;
    this.includePdf = includePdf;
    this.includeProgress = includeProgress;
    this.llUploadDocument = llUploadDocument;
    this.tvAttachFile = tvAttachFile;
    this.tvDate = tvDate;
    this.tvExpireDateTxt = tvExpireDateTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, relying on the cast made in bind.
    return rootView;
  }

  @NonNull
  public static FragmentEmirateIdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmirateIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attaching, if asked, is done next
    // by hand.
    View root = inflater.inflate(R.layout.fragment_emirate_id, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmirateIdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw after this block; since bt_update is checked first, it
    // is the id reported whenever it is missing, whatever else is absent.
    missingId: {
      id = R.id.bt_update;
      TextView btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.include_image;
      View includeImage = ViewBindings.findChildViewById(rootView, id);
      if (includeImage == null) {
        break missingId;
      }
      // Each include is wrapped right after its own lookup succeeds, so the wrapping happens
      // before the later ids are checked.
      LayoutImageClickViewBinding binding_includeImage = LayoutImageClickViewBinding.bind(includeImage);

      id = R.id.include_pdf;
      View includePdf = ViewBindings.findChildViewById(rootView, id);
      if (includePdf == null) {
        break missingId;
      }
      LayoutPdfClickViewBinding binding_includePdf = LayoutPdfClickViewBinding.bind(includePdf);

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      // From here on the lookups are plain views again, stored without wrapping.
      id = R.id.ll_upload_document;
      LinearLayout llUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (llUploadDocument == null) {
        break missingId;
      }

      id = R.id.tv_attach_file;
      TextView tvAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachFile == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expire_date_txt;
      TextView tvExpireDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDateTxt == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another top element throws ClassCastException
      // after all eight lookups pass.
      return new FragmentEmirateIdBinding((ConstraintLayout) rootView, btUpdate, binding_includeImage,
          binding_includePdf, binding_includeProgress, llUploadDocument, tvAttachFile, tvDate,
          tvExpireDateTxt);
    }
    // id holds the failed lookup, so a missing date view gives a message ending in a name like
    // package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
