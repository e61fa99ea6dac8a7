/*
 * Gives typed access to the views of the fragment_feedback_survey layout: six text views, a rating
 * bar and a nested ConstraintLayout. The inflate overloads create the layout and pass its root to
 * bind. bind resolves each view by id and builds a binding whose fields never change, or throws an
 * exception naming the first id it cannot find. Callers then read the public fields directly and
 * put getRoot on screen.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

public final class FragmentFeedbackSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView despite its bt prefix, so the view with this id must be a TextView or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btNext;

  @NonNull
  public final ConstraintLayout cslQuestionView;

  @NonNull
  public final RatingBar rbFeedback;

  @NonNull
  public final TextView tvFeedbackValue;

  @NonNull
  public final TextView tvHeadText;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvQuestionText;

  @NonNull
  public final TextView tvQusNo;

  private FragmentFeedbackSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btNext, @NonNull ConstraintLayout cslQuestionView,
      @NonNull RatingBar rbFeedback, @NonNull TextView tvFeedbackValue,
      @NonNull TextView tvHeadText, @NonNull TextView tvPrevious, @NonNull TextView tvQuestionText,
      @NonNull TextView tvQusNo) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.cslQuestionView = cslQuestionView;
    this.rbFeedback = rbFeedback;
    this.tvFeedbackValue = tvFeedbackValue;
    this.tvHeadText = tvHeadText;
    this.tvPrevious = tvPrevious;
    this.tvQuestionText = tvQuestionText;
    this.tvQusNo = tvQusNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned view equal to the layout root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.fragment_feedback_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackSurveyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are checked in field order, and the first missing one stops the search, so only that
      // id appears in the error even if several are absent.
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.csl_question_view;
      ConstraintLayout cslQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (cslQuestionView == null) {
        break missingId;
      }

      id = R.id.rb_feedback;
      RatingBar rbFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback_value;
      TextView tvFeedbackValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackValue == null) {
        break missingId;
      }

      id = R.id.tv_head_text;
      TextView tvHeadText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadText == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_question_text;
      TextView tvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      id = R.id.tv_qus_no;
      TextView tvQusNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQusNo == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded; the root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new FragmentFeedbackSurveyBinding((ConstraintLayout) rootView, btNext, cslQuestionView,
          rbFeedback, tvFeedbackValue, tvHeadText, tvPrevious, tvQuestionText, tvQusNo);
    }
    // id still holds the value assigned just before the failed lookup; for example, a missing
    // rating bar reports the full resource name of R.id.rb_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
