package com.jaltadex.hager.data.model

import com.google.gson.annotations.SerializedName

/**
 * One answered question: the chosen option's text, or a rating as text.
 */
data class AnswerItem(
    @SerializedName("question_id")
    val questionId: Int? = null,
    @SerializedName("answer")
    val answer: String? = null
)
