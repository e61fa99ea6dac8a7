package com.jaltadex.hager.data.model.upload_docs

import com.google.gson.annotations.SerializedName

/**
 * Outcome of uploading a document; only status and message are read.
 */
data class UploadDocResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
