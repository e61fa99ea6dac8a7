package com.jaltadex.hager.data.model

/**
 * Sign-up fields plus the same four device fields that LoginBody carries; Repository hands them
 * to ApiService.register in this order. branchId is the only Int.
 */
data class RegisterBody(
    val name: String,
    val email: String,
    val phone: String,
    val emirates: String,
    val company: String,
    val address: String,
    val area: String,
    val password: String,
    val passwordConfirmation: String,
    val deviceType: String,
    val deviceName: String,
    val deviceId: String,
    val token: String,
    val branchId: Int
)
