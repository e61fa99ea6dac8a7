package com.jaltadex.hager.data.model.verify_email

import com.google.gson.annotations.SerializedName

/**
 * Whether the code was mailed; only status and message are read.
 */
data class GetEmailOtpResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
