/*
 * Gives typed access to the views of the survey question screen, found once by id through bind,
 * which both inflate overloads call after inflating. It follows the same pattern as the profile
 * binding, with one difference: here the progress, network-error and server-error includes are
 * optional. When one is absent, its nested binding field is null instead of causing a failure.
 * cslQuestionBg is also unchecked and may be null. Any other missing view makes bind throw an
 * exception that names the first absent id.
 */
package com.jaltadex.hager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltadex.hager.R;

@SuppressWarnings("NullableProblems")
public final class FragmentQuestionsSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btNext;

  /**
   * Nullable because bind does not stop when this lookup fails.
   */
  @Nullable
  public final ConstraintLayout cslQuestionBg;

  @NonNull
  public final ConstraintLayout cslQuestionView;

  @NonNull
  public final Guideline guidelineVertical;

  /**
   * This field and the two error-layout bindings below are null whenever the matching include is
   * absent, so check each before reaching into it.
   */
  @Nullable
  public final LayoutProgressBarBinding includeProgress;

  @Nullable
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @Nullable
  public final LayoutServerErrorBinding layoutServerError;

  @NonNull
  public final TextView tvHeadText;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption4;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvQuestionText;

  @NonNull
  public final TextView tvQusNo;

  /**
   * Private, so instances exist only through bind, after every required lookup has succeeded.
   */
  private FragmentQuestionsSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btNext, @Nullable ConstraintLayout cslQuestionBg,
      @NonNull ConstraintLayout cslQuestionView, @NonNull Guideline guidelineVertical,
      @Nullable LayoutProgressBarBinding includeProgress,
      @Nullable LayoutNetworkErrorBinding layoutNetworkError,
      @Nullable LayoutServerErrorBinding layoutServerError, @NonNull TextView tvHeadText,
      @NonNull TextView tvOption1, @NonNull TextView tvOption2, @NonNull TextView tvOption3,
      @NonNull TextView tvOption4, @NonNull TextView tvPrevious,
      @NonNull TextView tvQuestionText, @NonNull TextView tvQusNo) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.cslQuestionBg = cslQuestionBg;
    this.cslQuestionView = cslQuestionView;
    this.guidelineVertical = guidelineVertical;
    this.includeProgress = includeProgress;
    this.layoutNetworkError = layoutNetworkError;
    this.layoutServerError = layoutServerError;
    this.tvHeadText = tvHeadText;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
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
  public static FragmentQuestionsSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but does not attach, so attachment is
    // controlled only by the check below.
    View root = inflater.inflate(R.layout.fragment_questions_survey, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // id is set before every lookup, so at any break it names the view that just came back null.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // Optional: a missing background container is passed on as null.
      id = R.id.csl_question_bg;
      ConstraintLayout cslQuestionBg = ViewBindings.findChildViewById(rootView, id);

      id = R.id.csl_question_view;
      ConstraintLayout cslQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (cslQuestionView == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      // Each optional include is wrapped only when found. Otherwise the binding variable is set to
      // null explicitly, so the nested bind never sees null.
      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      LayoutProgressBarBinding binding_includeProgress;
      if (includeProgress != null) {
        binding_includeProgress = LayoutProgressBarBinding.bind(includeProgress);
      } else {
        binding_includeProgress = null;
      }

      id = R.id.layout_network_error;
      View layoutNetworkError = ViewBindings.findChildViewById(rootView, id);
      LayoutNetworkErrorBinding binding_layoutNetworkError;
      if (layoutNetworkError != null) {
        binding_layoutNetworkError = LayoutNetworkErrorBinding.bind(layoutNetworkError);
      } else {
        binding_layoutNetworkError = null;
      }

      id = R.id.layout_server_error;
      View layoutServerError = ViewBindings.findChildViewById(rootView, id);
      LayoutServerErrorBinding binding_layoutServerError;
      if (layoutServerError != null) {
        binding_layoutServerError = LayoutServerErrorBinding.bind(layoutServerError);
      } else {
        binding_layoutServerError = null;
      }

      // Required checks resume here. From this lookup on, a missing view ends the block.
      id = R.id.tv_head_text;
      TextView tvHeadText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadText == null) {
        break missingId;
      }

      id = R.id.tv_option_1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option_2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tv_option_3;
      TextView tvOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = R.id.tv_option_4;
      TextView tvOption4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption4 == null) {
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

      // Only reached when every required view was found. The three optional bindings and
      // cslQuestionBg may still be null here.
      return new FragmentQuestionsSurveyBinding((ConstraintLayout) rootView, btNext, cslQuestionBg,
          cslQuestionView, guidelineVertical, binding_includeProgress, binding_layoutNetworkError,
          binding_layoutServerError, tvHeadText, tvOption1, tvOption2, tvOption3, tvOption4,
          tvPrevious, tvQuestionText, tvQusNo);
    }
    // For example, a layout without tv_option_3 leaves id at R.id.tv_option_3, and the message
    // ends with its package:id/tv_option_3 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
