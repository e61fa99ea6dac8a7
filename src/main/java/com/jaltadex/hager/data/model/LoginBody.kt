/*
 * Immutable holder of email and password together with device type, name, id and token.
 */
package com.jaltadex.hager.data.model

data class LoginBody(
    val email: String,
    val password: String,
    val deviceType: String,
    val deviceName: String,
    val deviceId: String,
    val token: String
)
