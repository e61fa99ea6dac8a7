/*
 * Groups a plain auth string with text fields already wrapped as OkHttp RequestBody values and a
 * list of MultipartBody parts for invoice files, so each value can be sent as a multipart form
 * part.
 */
package com.jaltadex.hager.data.model

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class NewRequestBody(
    val auth: String,
    val customerName: RequestBody,
    val distributorName: RequestBody,
    val invoiceNo: RequestBody,
    val invoiceAmount: RequestBody,
    val invoiceDate: RequestBody,
    val invoiceType: RequestBody,
    val branch_id: RequestBody,
    val invoiceFiles: List<MultipartBody.Part>
)
