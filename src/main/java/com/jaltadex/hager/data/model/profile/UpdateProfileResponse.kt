package com.jaltadex.hager.data.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Outcome of a profile update; message is shown in the awaiting-approval pop-up.
 */
data class UpdateProfileResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
