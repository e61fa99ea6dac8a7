/*
 * Holds one tier entry decoded by Gson from JSON, with its name, current level and colors all kept
 * as nullable strings.
 */
package com.jaltadex.hager.data.model.get_activities

import com.google.gson.annotations.SerializedName

data class TiersItem(

    @field:SerializedName("tier_name")
    val tierName: String? = null,

    @field:SerializedName("current_level")
    val currentLevel: String? = null,

    @field:SerializedName("colors")
    val colors: List<String>? = null
)
