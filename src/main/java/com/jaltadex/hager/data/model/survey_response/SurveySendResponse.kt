package com.jaltadex.hager.data.model.survey_response

import com.google.gson.annotations.SerializedName

/**
 * Outcome of sending survey answers; only status and message are read.
 */
data class SurveySendResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
