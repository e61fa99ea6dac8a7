package com.jaltadex.hager.data.model

/**
 * The verified email and its new password; no auth is needed.
 */
data class ResetPasswordBody(
    val email: String,
    val password: String
)
