/*
 * Holds one social-media link parsed by Gson from JSON: a name, an icon URL and a target URL, each
 * null if absent.
 */
package com.jaltadex.hager.data.model.home

import com.google.gson.annotations.SerializedName

data class SocialMediaUrlsItem(

	@SerializedName("icon_url")
	val iconUrl: String? = null,

	@SerializedName("social_media_name")
	val socialMediaName: String? = null,

	@SerializedName("social_url")
	val socialUrl: String? = null
)
