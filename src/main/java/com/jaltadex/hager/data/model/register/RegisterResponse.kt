package com.jaltadex.hager.data.model.register

import com.google.gson.annotations.SerializedName

/**
 * On success data is the new user with its token, saved as the session as after login.
 */
data class RegisterResponse(
    @SerializedName("data") val data: UserData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
