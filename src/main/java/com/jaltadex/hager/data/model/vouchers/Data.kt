/*
 * Sorts vouchers into expired, active and used lists; a list stays null when its key is absent.
 */
package com.jaltadex.hager.data.model.vouchers

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("expired")
    val expired: List<VoucherItem>? = null,

    @SerializedName("active")
    val active: List<VoucherItem>? = null,

    @SerializedName("used")
    val used: List<VoucherItem>? = null
)
