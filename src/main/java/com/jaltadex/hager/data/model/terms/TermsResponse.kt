package com.jaltadex.hager.data.model.terms

import com.google.gson.annotations.SerializedName

/**
 * The terms page: a title and subtitle beside the list of sections in data.
 */
data class TermsResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("data") val data: List<TermsItem>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
