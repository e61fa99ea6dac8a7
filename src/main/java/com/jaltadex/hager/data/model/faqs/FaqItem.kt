package com.jaltadex.hager.data.model.faqs

import com.google.gson.annotations.SerializedName

/**
 * One question with its answer.
 */
data class FaqItem(
    @SerializedName("question") val question: String? = null,
    @SerializedName("answer") val answer: String? = null
)
