package com.jaltadex.hager.data.model.requests.resubmit_request

import com.google.gson.annotations.SerializedName

/**
 * Outcome of resubmitting a request on hold; only status and message are read.
 */
data class ResubmitRequestResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
