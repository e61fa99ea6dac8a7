package com.jaltadex.hager.data.model.requests

import com.google.gson.annotations.SerializedName

/**
 * One request row (item_requests): its id opens the details, the rest is shown. status is one of
 * "New", "Approved", "Rejected", "Resubmit", "Hold", "Cancelled"; points arrives as text.
 */
data class RequestItem(
    @SerializedName("request_id") val requestId: Int? = null,
    @SerializedName("invoice_no") val invoiceNo: String? = null,
    @SerializedName("invoice_date") val invoiceDate: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("points") val points: String? = null,
    @SerializedName("status") val status: String? = null
)
