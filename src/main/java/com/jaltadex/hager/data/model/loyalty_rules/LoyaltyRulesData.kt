package com.jaltadex.hager.data.model.loyalty_rules

import com.google.gson.annotations.SerializedName

/**
 * One block of rules (item_loyalty_rules): a title, a subtitle and its rule lines.
 */
data class LoyaltyRulesData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("rules") val rules: List<String>? = null
)
