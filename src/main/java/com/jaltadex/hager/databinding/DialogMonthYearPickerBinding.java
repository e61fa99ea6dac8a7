/*
 * Binds the dialog_month_year_picker layout: a LinearLayout root with two NumberPicker children
 * whose ids are pickerMonth and pickerYear. inflate creates the tree and calls bind. bind fetches
 * pickerMonth and then pickerYear and builds the instance, or throws naming the first id it could
 * not find.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class DialogMonthYearPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no minimum, maximum or value on either picker; they keep whatever the layout
   * defines until other code changes them.
   */
  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerYear;

  private DialogMonthYearPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker pickerMonth, @NonNull NumberPicker pickerYear) {
    this.rootView = rootView;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, the type bind casts it to.
    return rootView;
  }

  @NonNull
  public static DialogMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; the parent, if given, only supplies
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.dialog_month_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthYearPickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception.
    int id;
    // If pickerMonth is missing, the break fires before pickerYear is looked up, so the message
    // names pickerMonth even if both are absent.
    missingId: {
      id = R.id.pickerMonth;
      NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.pickerYear;
      NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new DialogMonthYearPickerBinding((LinearLayout) rootView, pickerMonth, pickerYear);
    }
    // id holds the failed lookup, producing a message ending in a name like package:id/pickerYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
