/*
 * Gson-mapped feedback reply with status and message strings, null when missing from JSON.
 */
package com.jaltadex.hager.data.model.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackResponse(
	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
