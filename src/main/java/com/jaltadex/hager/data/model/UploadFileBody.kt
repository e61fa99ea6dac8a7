package com.jaltadex.hager.data.model

import okhttp3.MultipartBody

/**
 * The profile picture part, named by the caller, with the auth header value.
 */
data class UploadFileBody(
    val auth: String,
    val file: MultipartBody.Part
)
