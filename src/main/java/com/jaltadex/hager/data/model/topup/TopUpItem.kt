package com.jaltadex.hager.data.model.topup

import com.google.gson.annotations.SerializedName

/**
 * One top-up, with the fields of an activity row (item_activity): name, invoice number and date,
 * creation time and points. points arrives as text.
 */
data class TopUpItem(
    @SerializedName("activity_name") val activityName: String? = null,
    @SerializedName("invoice_no") val invoiceNo: String? = null,
    @SerializedName("invoice_date") val invoiceDate: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("points") val points: String? = null
)
