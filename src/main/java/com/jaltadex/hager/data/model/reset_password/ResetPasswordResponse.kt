package com.jaltadex.hager.data.model.reset_password

import com.google.gson.annotations.SerializedName

/**
 * Outcome of setting a new password; only status and message are read.
 */
data class ResetPasswordResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
