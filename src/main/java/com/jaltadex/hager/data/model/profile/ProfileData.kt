package com.jaltadex.hager.data.model.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The profile as shown and edited. Serializable so it can travel to the update screen in an
 * Intent. phoneCode is the country code without "+", phoneDigitCount the length a phone number
 * must have; the two upload flags are the strings "true" or "false".
 */
data class ProfileData(
    @SerializedName("name") val name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("phone_code") val phoneCode: String? = null,
    @SerializedName("phone_digit_count") val phoneDigitCount: Int? = null,
    @SerializedName("user_code") val userCode: String? = null,
    @SerializedName("company") val company: String? = null,
    @SerializedName("emirates") val emirates: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("area") val area: String? = null,
    @SerializedName("profile_picture_url") val profilePictureUrl: String? = null,
    @SerializedName("is_emirates_id_uploaded") val isEmiratesIdUploaded: String? = null,
    @SerializedName("is_trade_license_uploaded") val isTradeLicenseUploaded: String? = null
) : Serializable
