/*
 * Gson fills the home payload by matching each JSON key named in @SerializedName to a property.
 * Lists of banners, survey questions, social links and happenings are parsed into their own item
 * classes. Counts and spending are read as Int, while points, survey fields and statuses are read
 * as String.
 */
package com.jaltadex.hager.data.model.home

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null and callers must check it before use.
 */
data class HomeData(
    @SerializedName("hot_hager_happenings") val hotHagerHappenings: List<HotHagerHappeningsItem>? = null,
    @SerializedName("survey_questions") val surveyQuestions: List<SurveyQuestionsItem>? = null,
    @SerializedName("social_media_urls") val socialMediaUrls: List<SocialMediaUrlsItem>? = null,
    @SerializedName("total_topup_of_month") val totalTopUpOfMonth: Int? = null,
    @SerializedName("notification_count") val notifCount: Int? = null,
    @SerializedName("admin_approval_status") val adminApprovalStatus: String? = null,
    @SerializedName("reminder_popup") val reminderPopup: String? = null,
    @SerializedName("reminder_popup_message") val reminderPopupMessage: String? = null,
    @SerializedName("reminder_title") val reminderTitle: String? = null,
    @SerializedName("today_spent") val todaySpent: Int? = null,
    @SerializedName("banners") val banners: List<BannerItem>? = null,
    @SerializedName("total_hager_points") val totalHagerPoints: String? = null,
    @SerializedName("survey_type") val surveyType: String? = null,
    @SerializedName("points") val points: String? = null,
    @SerializedName("survey_id") val surveyId: String? = null,
    @SerializedName("survey_status") val surveyStatus: String? = null,
    @SerializedName("hagerchip_bg") val hagerchipBg: String? = null,
    @SerializedName("flag")
    val flag: Int? = null,
    @SerializedName("tier_name")
    val tierName: String? = null,
    @SerializedName("tier_colors")
    val tierColors: List<String>? = null  ,
)
