package com.jaltadex.hager.data.model.new_request

import com.google.gson.annotations.SerializedName

/**
 * Outcome of sending a new invoice request; only status and message are read.
 */
data class NewRequestResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
