package com.jaltadex.hager.data.model.terms

import com.google.gson.annotations.SerializedName

/**
 * One section of the terms, shown as title and content (item_content).
 */
data class TermsItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null
)
