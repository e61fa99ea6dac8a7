/*
 * Carries an auth string together with a feedback email and message text.
 */
package com.jaltadex.hager.data.model

data class SendFeedbackBody(
    val auth: String,
    val email: String,
    val message: String
)
