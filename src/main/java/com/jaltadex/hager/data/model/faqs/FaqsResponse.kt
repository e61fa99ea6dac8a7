package com.jaltadex.hager.data.model.faqs

import com.google.gson.annotations.SerializedName

/**
 * The questions and answers, in the order shown.
 */
data class FaqsResponse(
    @SerializedName("data") val data: List<FaqItem>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
