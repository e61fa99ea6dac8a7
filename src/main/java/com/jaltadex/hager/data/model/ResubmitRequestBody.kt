/*
 * Holds the fields for a multipart resubmit; RequestBody here means okhttp3's type, since the
 * explicit import outranks the same-package model class.
 */
package com.jaltadex.hager.data.model

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class ResubmitRequestBody(
    val auth: String,
    val requestId: RequestBody,
    val customerName: RequestBody,
    val distributorName: RequestBody,
    val invoiceNo: RequestBody,
    val invoiceAmount: RequestBody,
    val invoiceDate: RequestBody,
    val invoiceType: RequestBody,
    val branch_id: RequestBody,
    val invoiceFiles: List<MultipartBody.Part>
)
