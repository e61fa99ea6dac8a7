/*
 * Describes one gift entry in Data, which Gson decodes by mapping each JSON key through
 * SerializedName.
 */
package com.jaltadex.hager.data.model.gift

import com.google.gson.annotations.SerializedName

/**
 * Points arrive as text, not a number, so callers must parse them before doing arithmetic; any
 * absent key stays null.
 */
data class GiftsItem(

    @SerializedName("offer")
    val offer: String? = null,

    @SerializedName("rules")
    val rules: List<String>? = null,

    @SerializedName("validity")
    val validity: String? = null,

    @SerializedName("offer_type")
    val offerType: String? = null,

    @SerializedName("points")
    val points: String? = null,

    @SerializedName("offer_title")
    val offerTitle: String? = null,

    @SerializedName("offer_image")
    val offerImage: String? = null
)
