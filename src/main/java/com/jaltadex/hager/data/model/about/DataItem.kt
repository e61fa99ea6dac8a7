package com.jaltadex.hager.data.model.about

import com.google.gson.annotations.SerializedName

/**
 * One section of the about page; image is a URL.
 */
data class DataItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("image") val image: String? = null
)
