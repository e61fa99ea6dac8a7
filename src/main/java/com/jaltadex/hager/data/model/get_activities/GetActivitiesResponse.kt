/*
 * Gson-mapped reply for the activities request, pairing a list of ActivityItem entries with
 * account summary fields: point totals, approval and document-expiry status, spending figures and
 * tier data. Missing JSON keys leave fields null.
 */
package com.jaltadex.hager.data.model.get_activities

import com.google.gson.annotations.SerializedName

data class GetActivitiesResponse(
	@field:SerializedName("data")
	val data: List<ActivityItem?>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("branch_phone")
	val branch_phone: String? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("total_hager_points")
	val totalHagerPoints: String? = null,

	@field:SerializedName("points")
	val points: String? = null,

	@field:SerializedName("admin_approval_status")
	val adminApprovalStatus: String? = null,

	@field:SerializedName("today_spent")
	val todaySpent: Int? = null,

	@field:SerializedName("total_topup_of_month")
	val totalTopUpOfMonth: Int? = null,

	@field:SerializedName("document_expiry_status")
	val documentExpiryStatus: String? = null,

	@field:SerializedName("document_expiry_message")
	val documentExpiryMessage: String? = null,

	@field:SerializedName("offerCount")
	val offerCount: Int? = null,

	@field:SerializedName("flag")
	val flag: Int? = null,

	@field:SerializedName("tier_name")
	val tierName: String? = null,

	@field:SerializedName("tier_colors")
	val tierColors: List<String?>? = null,

	@field:SerializedName("tiers")
	val tiers: List<TiersItem>? = null,

	@field:SerializedName("more_points")
	val morePoints: String? = null
)
