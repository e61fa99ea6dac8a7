/*
 * Gson parses the reply's data object into HomeData, alongside the top-level message and status
 * strings.
 */
package com.jaltadex.hager.data.model.home

import com.google.gson.annotations.SerializedName

data class HomeResponse(
    @SerializedName("data") val data: HomeData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
