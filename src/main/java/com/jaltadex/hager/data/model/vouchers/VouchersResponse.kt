/*
 * Wraps the vouchers reply: Gson puts the grouped lists in data, beside message and status.
 */
package com.jaltadex.hager.data.model.vouchers

import com.google.gson.annotations.SerializedName

data class VouchersResponse(
    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: String? = null
)
