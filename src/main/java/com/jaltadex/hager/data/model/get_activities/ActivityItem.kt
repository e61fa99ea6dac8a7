/*
 * Gson-mapped record of one activity entry: name, invoice number and date, creation time, type and
 * points, all kept as nullable strings with nothing parsed.
 */
package com.jaltadex.hager.data.model.get_activities

import com.google.gson.annotations.SerializedName

data class ActivityItem(

    @SerializedName("activity_name") val activityName: String? = null,
    @SerializedName("invoice_no") val invoiceNo: String? = null,
    @SerializedName("invoice_date") val invoiceDate: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("points") val points: String? = null
)
