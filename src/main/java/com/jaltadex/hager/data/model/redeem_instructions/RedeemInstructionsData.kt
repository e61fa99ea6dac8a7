package com.jaltadex.hager.data.model.redeem_instructions

import com.google.gson.annotations.SerializedName

/**
 * One text per step, in order.
 */
data class RedeemInstructionsData(
    @SerializedName("instructions") val instructions: List<String>? = null
)
