package com.jaltadex.hager.data.model

/**
 * The email and the code typed for it.
 */
data class VerifyEmailBody(
    val email: String,
    val otp: String
)
