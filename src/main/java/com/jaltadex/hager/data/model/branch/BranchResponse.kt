package com.jaltadex.hager.data.model.branch

import com.google.gson.annotations.SerializedName

/**
 * The branches a customer can register with. Both the list and its entries may be null.
 */
data class BranchResponse(
    @SerializedName("data") val data: List<BranchDataItem?>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
