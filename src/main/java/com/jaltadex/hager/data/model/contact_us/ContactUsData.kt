package com.jaltadex.hager.data.model.contact_us

import com.google.gson.annotations.SerializedName

/**
 * The number the call button dials and the address the mail button writes to.
 */
data class ContactUsData(
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null
)
