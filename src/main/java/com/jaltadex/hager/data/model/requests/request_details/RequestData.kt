package com.jaltadex.hager.data.model.requests.request_details

import com.google.gson.annotations.SerializedName

/**
 * A request's details. invoiceType is "pdf" or "image"; invoiceFiles are URLs; status is matched
 * exactly ("New", "Approved", "Rejected", "Resubmit", "Hold", "Cancelled"); comments is the
 * reviewer's note.
 */
data class RequestData(
    @SerializedName("customer_name") val customerName: String? = null,
    @SerializedName("distributor_name") val distributorName: String? = null,
    @SerializedName("invoice_amount") val invoiceAmount: String? = null,
    @SerializedName("invoice_no") val invoiceNo: String? = null,
    @SerializedName("invoice_date") val invoiceDate: String? = null,
    @SerializedName("invoice_type") val invoiceType: String? = null,
    @SerializedName("invoice_files") val invoiceFiles: List<String>? = null,
    @SerializedName("comments") val comments: String? = null,
    @SerializedName("status") val status: String? = null
)
