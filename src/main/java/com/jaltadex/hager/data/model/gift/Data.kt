/*
 * Bundles the decoded offer and gift lists; a missing JSON key leaves that list null.
 */
package com.jaltadex.hager.data.model.gift

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("offers")
    val offers: List<OffersItem>? = null,

    @SerializedName("gifts")
    val gifts: List<GiftsItem>? = null
)
