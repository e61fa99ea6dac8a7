package com.jaltadex.hager.data.model.profile

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's profile; data stays null when the key is missing.
 */
data class ProfileResponse(
    @SerializedName("data") val data: ProfileData? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
