package com.jaltadex.hager.data.model.redeem_instructions

import com.google.gson.annotations.SerializedName

/**
 * The how-to-redeem steps; each field stays null when its key is missing.
 */
data class RedeemInstructionsResponse(
    @SerializedName("data") val data: RedeemInstructionsData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
