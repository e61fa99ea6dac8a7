package com.jaltadex.hager.data.model

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The text parts come first, then the three file parts; all are non-null, so a missing file is
 * sent as an empty part.
 */
data class DocUploadBody(
    val auth: String,
    val docType: RequestBody,
    val expiryDate: RequestBody,
    val type: RequestBody,
    val frontImageFile: MultipartBody.Part,
    val backImageFile: MultipartBody.Part,
    val pdfDocFile: MultipartBody.Part
)
