/*
 * Wraps the views of the request details screen layout, R.layout.activity_request_details, in
 * typed final fields so callers use fields instead of looking views up by id. inflate builds the
 * view tree and passes its root to bind, which can also wrap a tree that already exists. Every
 * view here is required: bind checks each id in order and throws a NullPointerException naming the
 * first one it cannot find. Four included layouts (progress, toolbar, network error and server
 * error) are each wrapped in their own binding as soon as they are found. Every field is final, so
 * the object always reflects the tree it was bound to.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

/**
 * All fields are final and non-null; an instance exists only after bind has found every view this
 * class declares.
 */
public final class ActivityRequestDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts its argument to ConstraintLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancelRequest;

  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final ConstraintLayout cslBtnLayout;

  @NonNull
  public final EditText etDistriName;

  @NonNull
  public final EditText etInvoiceAmount;

  @NonNull
  public final EditText etInvoiceNo;

  /**
   * Uses the same binding type for the included progress layout as the registration screen, built
   * through LayoutProgressBarBinding.bind.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  /**
   * Nested binding for the included toolbar layout; its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * Nested bindings for the two included error layouts; both are required, so bind fails if either
   * include is absent from the tree.
   */
  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final LayoutServerErrorBinding layoutServerError;

  /**
   * line1 through line7 are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final LinearLayout llAttachUpdatedInvoice;

  /**
   * Found by the camel-case id nestedScrollView rather than a snake_case one like the other views,
   * so renaming that id in the layout also changes the R.id name used in bind.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvAttachInvoice;

  @NonNull
  public final TextView tvAttachUpdateInvoice;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCommentsValue;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameValue;

  @NonNull
  public final TextView tvDistriName;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceDateValue;

  @NonNull
  public final TextView tvInvoiceFile;

  @NonNull
  public final TextView tvInvoiceNo;

  /**
   * Private so instances come only from bind, which has already resolved every view and nested
   * binding; the constructor only stores references and checks nothing itself.
   */
  private ActivityRequestDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancelRequest, @NonNull TextView btSubmit,
      @NonNull ConstraintLayout cslBtnLayout, @NonNull EditText etDistriName,
      @NonNull EditText etInvoiceAmount, @NonNull EditText etInvoiceNo,
      @NonNull LayoutProgressBarBinding includeProgress,
      @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull LayoutNetworkErrorBinding layoutNetworkError,
      @NonNull LayoutServerErrorBinding layoutServerError, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull LinearLayout llAttachUpdatedInvoice,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvAttachInvoice,
      @NonNull TextView tvAttachUpdateInvoice, @NonNull TextView tvComments,
      @NonNull TextView tvCommentsValue, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyNameValue, @NonNull TextView tvDistriName,
      @NonNull TextView tvInvoiceAmount, @NonNull TextView tvInvoiceDate,
      @NonNull TextView tvInvoiceDateValue, @NonNull TextView tvInvoiceFile,
      @NonNull TextView tvInvoiceNo) {
    this.rootView = rootView;
    this.btCancelRequest = btCancelRequest;
    this.btSubmit = btSubmit;
    this.cslBtnLayout = cslBtnLayout;
    this.etDistriName = etDistriName;
    this.etInvoiceAmount = etInvoiceAmount;
    this.etInvoiceNo = etInvoiceNo;
    this.includeProgress = includeProgress;
    this.includeToolbar = includeToolbar;
    this.layoutNetworkError = layoutNetworkError;
    this.layoutServerError = layoutServerError;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.llAttachUpdatedInvoice = llAttachUpdatedInvoice;
    this.nestedScrollView = nestedScrollView;
    this.tvAttachInvoice = tvAttachInvoice;
    this.tvAttachUpdateInvoice = tvAttachUpdateInvoice;
    this.tvComments = tvComments;
    this.tvCommentsValue = tvCommentsValue;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameValue = tvCompanyNameValue;
    this.tvDistriName = tvDistriName;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceDateValue = tvInvoiceDateValue;
    this.tvInvoiceFile = tvInvoiceFile;
    this.tvInvoiceNo = tvInvoiceNo;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, so it is the view an activity would hand to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // expects; when attachToParent is true, the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.activity_request_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is checked in declaration order with ViewBindings.findChildViewById. A missing id
   * stops the checks at once, so views after it are never looked up.
   */
  @NonNull
  public static ActivityRequestDetailsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    // The success path returns inside this block, so leaving it always means a break, with id
    // still holding the missing view's id. If include_toolbar were missing, the progress binding
    // already built is simply dropped and the message names include_toolbar.
    missingId: {
      id = R.id.bt_cancel_request;
      TextView btCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (btCancelRequest == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.csl_btn_layout;
      ConstraintLayout cslBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (cslBtnLayout == null) {
        break missingId;
      }

      id = R.id.et_distri_name;
      EditText etDistriName = ViewBindings.findChildViewById(rootView, id);
      if (etDistriName == null) {
        break missingId;
      }

      id = R.id.et_invoice_amount;
      EditText etInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.et_invoice_no;
      EditText etInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceNo == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // Each included layout is bound right after its root is found, so a failure inside a nested
      // bind shows up before any later id is checked.
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is handled the same way: its root is found first, then wrapped by
      // LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.layout_network_error;
      View layoutNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkError == null) {
        break missingId;
      }
      // Same pattern for the network error include, wrapped by LayoutNetworkErrorBinding.bind.
      LayoutNetworkErrorBinding binding_layoutNetworkError = LayoutNetworkErrorBinding.bind(layoutNetworkError);

      id = R.id.layout_server_error;
      View layoutServerError = ViewBindings.findChildViewById(rootView, id);
      if (layoutServerError == null) {
        break missingId;
      }
      // Same pattern for the server error include, wrapped by LayoutServerErrorBinding.bind.
      LayoutServerErrorBinding binding_layoutServerError = LayoutServerErrorBinding.bind(layoutServerError);

      // The seven line views are found one after another; if line4 were missing, line5 onward
      // would not be checked.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.ll_attach_updated_invoice;
      LinearLayout llAttachUpdatedInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llAttachUpdatedInvoice == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_attach_invoice;
      TextView tvAttachInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachInvoice == null) {
        break missingId;
      }

      id = R.id.tv_attach_update_invoice;
      TextView tvAttachUpdateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachUpdateInvoice == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_comments_value;
      TextView tvCommentsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsValue == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_name_value;
      TextView tvCompanyNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameValue == null) {
        break missingId;
      }

      id = R.id.tv_distri_name;
      TextView tvDistriName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistriName == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount;
      TextView tvInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_date;
      TextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice_date_value;
      TextView tvInvoiceDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDateValue == null) {
        break missingId;
      }

      id = R.id.tv_invoice_file;
      TextView tvInvoiceFile = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceFile == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. Arguments follow the constructor's parameter
      // order, and the four nested bindings take the place of their raw include roots.
      return new ActivityRequestDetailsBinding((ConstraintLayout) rootView, btCancelRequest,
          btSubmit, cslBtnLayout, etDistriName, etInvoiceAmount, etInvoiceNo, binding_includeProgress,
          binding_includeToolbar, binding_layoutNetworkError, binding_layoutServerError, line1,
          line2, line3, line4, line5, line6, line7, llAttachUpdatedInvoice, nestedScrollView,
          tvAttachInvoice, tvAttachUpdateInvoice, tvComments, tvCommentsValue, tvCompanyName,
          tvCompanyNameValue, tvDistriName, tvInvoiceAmount, tvInvoiceDate, tvInvoiceDateValue,
          tvInvoiceFile, tvInvoiceNo);
    }
    // getResourceName yields "package:type/entry", for example "com.jaltadex.hager:id/bt_submit",
    // and that becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException if the id has no entry in the given
    // resources, and that exception would replace this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
