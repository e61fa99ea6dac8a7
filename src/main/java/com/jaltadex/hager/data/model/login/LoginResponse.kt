package com.jaltadex.hager.data.model.login

import com.google.gson.annotations.SerializedName
import com.jaltadex.hager.data.model.register.UserData

/**
 * On success data is the signed-in user with its token, saved as the session.
 */
data class LoginResponse(
    @SerializedName("data") val data: UserData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
