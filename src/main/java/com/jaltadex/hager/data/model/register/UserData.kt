package com.jaltadex.hager.data.model.register

import com.google.gson.annotations.SerializedName

/**
 * The session user, as login and register return it and as the session stores it (Gson JSON).
 * token goes into "Bearer <token>". The profile fields are var because the profile screen copies
 * the latest profile into the saved user.
 */
data class UserData(
    @SerializedName("token") val token: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("company") var company: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("emirates") var emirates: String? = null,
    @SerializedName("branch_id") val branchId: Int? = null,
    @SerializedName("branch_name") val branchName: String? = null,
    @SerializedName("currency") val currency: String? = null
)
