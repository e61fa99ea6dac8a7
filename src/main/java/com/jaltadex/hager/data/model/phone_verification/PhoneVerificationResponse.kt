package com.jaltadex.hager.data.model.phone_verification

import com.google.gson.annotations.SerializedName

/**
 * Whether the phone number may be used (status "true"); message says why not.
 */
data class PhoneVerificationResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
