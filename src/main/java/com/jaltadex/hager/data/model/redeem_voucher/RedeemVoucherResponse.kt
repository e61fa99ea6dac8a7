package com.jaltadex.hager.data.model.redeem_voucher

import com.google.gson.annotations.SerializedName

/**
 * Outcome of redeeming an offer; only status and message are read.
 */
data class RedeemVoucherResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
