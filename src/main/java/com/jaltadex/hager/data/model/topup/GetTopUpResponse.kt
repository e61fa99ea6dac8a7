package com.jaltadex.hager.data.model.topup

import com.google.gson.annotations.SerializedName

/**
 * The account's top-ups, newest first as the server sends them.
 */
data class GetTopUpResponse(
    @SerializedName("data") val data: List<TopUpItem>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
