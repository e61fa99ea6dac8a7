package com.jaltadex.hager.data.model.verify_email

import com.google.gson.annotations.SerializedName

/**
 * The email the code was verified for.
 */
data class VerifyEmailData(
    @SerializedName("email") val email: String? = null
)
