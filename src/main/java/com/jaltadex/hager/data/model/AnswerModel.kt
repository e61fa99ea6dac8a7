package com.jaltadex.hager.data.model

import com.google.gson.annotations.SerializedName

/**
 * The survey answers sent as the survey-response body, in the form of QuizAnswerModel without the
 * correct count.
 */
data class AnswerModel(
    @SerializedName("survey_id")
    val surveyId: String? = null,
    @SerializedName("selected_options")
    val selectedOptions: List<AnswerItem>? = null
)
