package com.jaltadex.hager.data.model.about

import com.google.gson.annotations.SerializedName

/**
 * data holds the about page's sections in order; each field stays null when its key is missing.
 */
data class AboutResponse(
    @SerializedName("data") val data: List<DataItem>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
