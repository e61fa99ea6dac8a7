package com.jaltadex.hager.data.model

/**
 * docType is "tradeLicense" or "emiratesID".
 */
data class FetchDocsBody(
    val auth: String,
    val docType: String
)
