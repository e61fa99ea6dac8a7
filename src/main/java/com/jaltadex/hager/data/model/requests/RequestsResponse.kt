package com.jaltadex.hager.data.model.requests

import com.google.gson.annotations.SerializedName

/**
 * The account's invoice requests.
 */
data class RequestsResponse(
    @SerializedName("data") val data: List<RequestItem>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
