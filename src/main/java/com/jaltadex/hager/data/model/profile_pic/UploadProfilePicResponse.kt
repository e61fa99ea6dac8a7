package com.jaltadex.hager.data.model.profile_pic

import com.google.gson.annotations.SerializedName

/**
 * Outcome of uploading a profile picture; the new picture is read back through the profile.
 */
data class UploadProfilePicResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
