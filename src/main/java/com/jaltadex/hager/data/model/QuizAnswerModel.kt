/*
 * Gson-mapped record of a quiz result, with snake_case JSON keys set through SerializedName.
 */
package com.jaltadex.hager.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable and defaults to null, so an absent JSON key reads as null; the count
 * stays a String.
 */
data class QuizAnswerModel(
    @SerializedName("survey_id")
    val surveyId: String? = null,
    @SerializedName("selected_options")
    val selectedOptions: List<AnswerItem>? = null,
    @SerializedName("correct_answer_count")
    val correctAnswerCount: String? = null

)
