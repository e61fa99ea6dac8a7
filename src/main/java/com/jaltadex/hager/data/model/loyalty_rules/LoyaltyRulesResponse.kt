package com.jaltadex.hager.data.model.loyalty_rules

import com.google.gson.annotations.SerializedName

/**
 * The loyalty rules, one block per entry of data.
 */
data class LoyaltyRulesResponse(
    @SerializedName("data") val data: List<LoyaltyRulesData>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
