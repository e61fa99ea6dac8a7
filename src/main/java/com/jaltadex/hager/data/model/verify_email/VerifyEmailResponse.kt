package com.jaltadex.hager.data.model.verify_email

import com.google.gson.annotations.SerializedName

/**
 * Whether the code matched; data carries the verified email back to the caller.
 */
data class VerifyEmailResponse(
    @SerializedName("data") val data: VerifyEmailData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
