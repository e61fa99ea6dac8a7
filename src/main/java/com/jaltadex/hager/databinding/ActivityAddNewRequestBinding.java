/*
 * Gives typed, non-null references to the views of the new-request form layout: three editable
 * text fields, a group of label and value text views, an attachment row, and six plain views typed
 * only as View. Callers get an instance from either inflate method, both of which inflate the
 * layout and then call bind, or they call bind on a view they inflated themselves. bind resolves
 * twenty-two ids in one fixed sequence, wraps the two included sub-layouts in nested bindings, and
 * builds the object only when all of them are found. Otherwise it throws with the name of the
 * first id it could not find. The fields are final, so the view references stay fixed for the
 * binding's life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class ActivityAddNewRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the cast in bind, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, not Button, so the element under bt_submit must be a TextView or a
   * subclass. A different class fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final EditText etDistriName;

  @NonNull
  public final EditText etInvoiceAmount;

  @NonNull
  public final EditText etInvoiceNo;

  /**
   * Holds the nested binding for the included progress layout. The toolbar field below is built
   * the same way.
   */
  @NonNull
  public final LayoutProgressBarBinding includeProgress;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * line1 to line5 and viewAttachInvoice are typed as plain View, so any view class under those
   * ids satisfies bind.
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
  public final LinearLayout llAttachFile;

  @NonNull
  public final TextView tvAttachFile;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameValue;

  @NonNull
  public final TextView tvDistriName;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceAmountValue;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceDateValue;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final View viewAttachInvoice;

  private ActivityAddNewRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btSubmit, @NonNull EditText etDistriName,
      @NonNull EditText etInvoiceAmount, @NonNull EditText etInvoiceNo,
      @NonNull LayoutProgressBarBinding includeProgress,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull LinearLayout llAttachFile, @NonNull TextView tvAttachFile,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNameValue,
      @NonNull TextView tvDistriName, @NonNull TextView tvInvoiceAmount,
      @NonNull TextView tvInvoiceAmountValue, @NonNull TextView tvInvoiceDate,
      @NonNull TextView tvInvoiceDateValue, @NonNull TextView tvInvoiceNo,
      @NonNull View viewAttachInvoice) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etDistriName = etDistriName;
    this.etInvoiceAmount = etInvoiceAmount;
    this.etInvoiceNo = etInvoiceNo;
    this.includeProgress = includeProgress;
    this.includeToolbar = includeToolbar;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llAttachFile = llAttachFile;
    this.tvAttachFile = tvAttachFile;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameValue = tvCompanyNameValue;
    this.tvDistriName = tvDistriName;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceAmountValue = tvInvoiceAmountValue;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceDateValue = tvInvoiceDateValue;
    this.tvInvoiceNo = tvInvoiceNo;
    this.viewAttachInvoice = viewAttachInvoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout's own root rather than the
    // parent. The parent is used only for layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_add_new_request, parent, false);
    // attachToParent true requires a non-null parent, since a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of the lookups decides which id gets reported when several are absent, because the
    // first failure skips every later check.
    missingId: {
      id = R.id.bt_submit;
      TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_distri_name;
      // EditText is a TextView subclass, so these three fields accept only an EditText or a
      // subclass, never a plain TextView.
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
      // The include is bound right after it is found, ahead of the remaining lookups. An error
      // from LayoutProgressBarBinding.bind therefore takes precedence over a later missing id.
      LayoutProgressBarBinding binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Same pattern as the progress include. By this point six ids have been confirmed.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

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

      id = R.id.ll_attach_file;
      LinearLayout llAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (llAttachFile == null) {
        break missingId;
      }

      id = R.id.tv_attach_file;
      TextView tvAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachFile == null) {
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

      id = R.id.tv_invoice_amount_value;
      TextView tvInvoiceAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAmountValue == null) {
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

      id = R.id.tv_invoice_no;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.view_attach_invoice;
      View viewAttachInvoice = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachInvoice == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The argument order must match
      // the private constructor's parameter list.
      return new ActivityAddNewRequestBinding((ConstraintLayout) rootView, btSubmit, etDistriName,
          etInvoiceAmount, etInvoiceNo, binding_includeProgress, binding_includeToolbar, line1,
          line2, line3, line4, line5, llAttachFile, tvAttachFile, tvCompanyName,
          tvCompanyNameValue, tvDistriName, tvInvoiceAmount, tvInvoiceAmountValue, tvInvoiceDate,
          tvInvoiceDateValue, tvInvoiceNo, viewAttachInvoice);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // tv_company_name is missing, the thirteen earlier ids from bt_submit through tv_attach_file
    // resolve and id equals R.id.tv_company_name. getResourceName then turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
