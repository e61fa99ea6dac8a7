/*
 * Top-level Gson target for a gift reply, wrapping Data alongside message and status text and an
 * integer flag.
 */
package com.jaltadex.hager.data.model.gift

import com.google.gson.annotations.SerializedName

data class GiftResponse(

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("flag")
    val flag: Int? = null
)
