package com.jaltadex.hager.data.model

/**
 * type tells the server why the code is asked for, such as "register", "forgot" or "profile".
 */
data class GetEmailOtpBody(
    val email: String,
    val type: String
)
