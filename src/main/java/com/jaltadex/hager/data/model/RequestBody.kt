/*
 * Pairs an auth string with a request id as one immutable value.
 */
package com.jaltadex.hager.data.model

data class RequestBody(
    val auth: String,
    val requestId: String
)
