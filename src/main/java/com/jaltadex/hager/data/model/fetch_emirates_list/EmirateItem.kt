/*
 * Gson-mapped emirate entry holding just a name.
 */
package com.jaltadex.hager.data.model.fetch_emirates_list

import com.google.gson.annotations.SerializedName

data class EmirateItem(

    @SerializedName("emirate_name") val emirateName: String? = null,
) {

    /**
     * A null name renders as the string "null", not as empty text.
     */
    override fun toString(): String {
        return emirateName.toString()
    }
}
