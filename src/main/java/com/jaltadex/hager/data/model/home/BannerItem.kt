/*
 * Gson maps one banner's JSON keys onto these nullable fields, and a key missing from the payload
 * leaves its field null.
 */
package com.jaltadex.hager.data.model.home

import com.google.gson.annotations.SerializedName

data class BannerItem(
    @SerializedName("banner_url") val bannerUrl: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("redirect_url") val redirectUrl: String? = null
)
