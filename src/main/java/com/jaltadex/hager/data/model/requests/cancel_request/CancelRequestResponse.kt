package com.jaltadex.hager.data.model.requests.cancel_request

import com.google.gson.annotations.SerializedName

/**
 * Outcome of cancelling a request; only status and message are read.
 */
data class CancelRequestResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
