/*
 * Immutable holder pairing an auth string with device type, name, id and token.
 */
package com.jaltadex.hager.data.model

data class HomeBody(
    val auth: String,
    val deviceType: String,
    val deviceName: String,
    val deviceId: String,
    val token: String
)
