package com.jaltadex.hager.data.model.notifications

import com.google.gson.annotations.SerializedName

/**
 * One notification row (item_notification): title, text, image URL and the time it was sent.
 */
data class NotificationItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("created_at") val createdAt: String? = null
)
