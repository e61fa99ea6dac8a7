/*
 * Gson fills this payload from the JSON keys shown; the documents list and each entry in it may be
 * null.
 */
package com.jaltadex.hager.data.model.view_all_docs

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("documents")
    val documents: List<String?>? = null,

    @SerializedName("expiry_date")
    val expiryDate: String? = null,

    @SerializedName("doc_type")
    val docType: String? = null,

    @SerializedName("type")
    val type: String? = null
)
