/*
 * Describes one offer entry in Data, with its product name and image, offer code, rules, validity
 * and points, as decoded by Gson.
 */
package com.jaltadex.hager.data.model.gift

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor; original cost
 * and points stay strings and must be parsed before any arithmetic.
 */
data class OffersItem(

    @SerializedName("offer")
    val offer: String? = null,

    @SerializedName("original_cost")
    val originalCost: String? = null,

    @SerializedName("product_image")
    val productImage: String? = null,

    @SerializedName("rules")
    val rules: List<String>? = null,

    @SerializedName("validity")
    val validity: String? = null,

    @SerializedName("product_name")
    val productName: String? = null,

    @SerializedName("offer_code")
    val offerCode: String? = null,

    @SerializedName("offer_title")
    val offerTitle: String? = null,

    @SerializedName("offer_type")
    val offerType: String? = null,

    @SerializedName("points")
    val points: String? = null
)
