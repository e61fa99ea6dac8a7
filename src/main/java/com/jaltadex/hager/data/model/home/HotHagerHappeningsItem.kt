/*
 * Holds one offer parsed by Gson from JSON, with points kept as a string; every field defaults to
 * null when its key is missing.
 */
package com.jaltadex.hager.data.model.home

import com.google.gson.annotations.SerializedName

data class HotHagerHappeningsItem(

	@SerializedName("offer_title")
	val offerTitle: String? = null,

	@SerializedName("offer_image")
	val offerImage: String? = null,

	@SerializedName("offer_points")
	val offerPoints: String? = null,

	@SerializedName("offer_id")
	val offerId: Int? = null
)
