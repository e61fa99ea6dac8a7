/*
 * Gson-mapped reply wrapping a nullable list of possibly-null EmirateItem entries, with status and
 * message strings.
 */
package com.jaltadex.hager.data.model.fetch_emirates_list

import com.google.gson.annotations.SerializedName

data class EmiratesListResponse(
	@field:SerializedName("data")
	val data: List<EmirateItem?>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
