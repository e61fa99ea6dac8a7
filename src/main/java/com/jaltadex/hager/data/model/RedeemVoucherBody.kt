/*
 * Immutable holder of an auth string with the offer id and branch id.
 */
package com.jaltadex.hager.data.model

data class RedeemVoucherBody(
    val auth: String,
    val offerId: String,
    val branchId: String
)
