package com.jaltadex.hager.data.model.notifications

import com.google.gson.annotations.SerializedName

/**
 * The account's notifications, newest first as the server sends them.
 */
data class NotificationsResponse(
    @SerializedName("data") val data: List<NotificationItem>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
