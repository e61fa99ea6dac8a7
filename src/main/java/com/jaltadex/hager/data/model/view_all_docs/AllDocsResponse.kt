/*
 * Gson maps the reply's data, message and status keys onto these nullable fields.
 */
package com.jaltadex.hager.data.model.view_all_docs

import com.google.gson.annotations.SerializedName

data class AllDocsResponse(
    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: String? = null
)
