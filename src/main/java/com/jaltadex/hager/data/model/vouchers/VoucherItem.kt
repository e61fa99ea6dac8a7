/*
 * Describes one voucher as Gson reads it from JSON, with snake_case keys mapped to camelCase
 * properties.
 */
package com.jaltadex.hager.data.model.vouchers

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its field null; offerId
 * and validityPeriod parse as numbers, while points and the dates stay strings.
 */
data class VoucherItem(

    @SerializedName("offer")
    val offer: String? = null,

    @SerializedName("used_date")
    val usedDate: String? = null,

    @SerializedName("validity_period")
    val validityPeriod: Int? = null,

    @SerializedName("expires_on")
    val expiresOn: String? = null,

    @SerializedName("rules")
    val rules: List<String>? = null,

    @SerializedName("offer_title")
    val offerTitle: String? = null,

    @SerializedName("offer_code")
    val offerCode: String? = null,

    @SerializedName("offer_image")
    val offerImage: String? = null,

    @SerializedName("offer_id")
    val offerId: Int? = null,

    @SerializedName("offer_type")
    val offerType: String? = null,

    @SerializedName("points")
    val points: String? = null,

    @SerializedName("status")
    val status: String? = null
)
