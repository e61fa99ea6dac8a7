package com.jaltadex.hager.data.model.branch

import com.google.gson.annotations.SerializedName

/**
 * One branch: its id, name, phone country code (without "+"), the length a phone number must have
 * there, and its cities (empty where no city is asked).
 */
data class BranchDataItem(
    @SerializedName("branch_id") val branchId: Int? = null,
    @SerializedName("branch_name") val branchName: String? = null,
    @SerializedName("phone_code") val phoneCode: String? = null,
    @SerializedName("phone_digit_count") val phoneDigitCount: Int? = null,
    @SerializedName("cities") val cities: List<String>? = null
)
