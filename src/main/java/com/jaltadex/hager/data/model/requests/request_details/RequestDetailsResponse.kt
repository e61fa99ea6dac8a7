package com.jaltadex.hager.data.model.requests.request_details

import com.google.gson.annotations.SerializedName

/**
 * One request in full; data stays null when the key is missing.
 */
data class RequestDetailsResponse(
    @SerializedName("data") val data: RequestData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
