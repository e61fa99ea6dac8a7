package com.jaltadex.hager.data.model.quiz_response

import com.google.gson.annotations.SerializedName

/**
 * The quiz outcome: earnedPoint is the points given for the right answers (0 when none), message
 * the text shown in the result sheet.
 */
data class QuizResultResponse(
    @SerializedName("earned_point") val earnedPoint: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
