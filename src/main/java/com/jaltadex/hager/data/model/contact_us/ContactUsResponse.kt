package com.jaltadex.hager.data.model.contact_us

import com.google.gson.annotations.SerializedName

/**
 * The company's contact details; each field stays null when its key is missing.
 */
data class ContactUsResponse(
    @SerializedName("data") val data: ContactUsData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
