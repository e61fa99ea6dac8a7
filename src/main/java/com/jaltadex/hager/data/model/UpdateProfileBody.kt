package com.jaltadex.hager.data.model

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Text fields arrive pre-wrapped as multipart RequestBody parts in ApiService.updateProfile's
 * order; docFile may be null, and then no file part is sent.
 */
data class UpdateProfileBody(
    val auth: String,
    val profileType: RequestBody,
    val name: RequestBody,
    val email: RequestBody,
    val phone: RequestBody,
    val emirates: RequestBody,
    val company: RequestBody,
    val address: RequestBody,
    val area: RequestBody,
    val docFile: MultipartBody.Part?
)
