package com.jaltadex.hager.data.model.transactions

import com.google.gson.annotations.SerializedName
import com.jaltadex.hager.data.model.get_activities.ActivityItem

/**
 * The account's transactions, each in the form of a wallet activity.
 */
data class TransactionsResponse(
    @SerializedName("data") val data: List<ActivityItem>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
