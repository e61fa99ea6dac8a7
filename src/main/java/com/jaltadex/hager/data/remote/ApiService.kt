/*
 * Declares the app's backend HTTP endpoints as a Retrofit interface. Retrofit generates the
 * client, and each method becomes one request to a path relative to the configured base URL. Calls
 * arrive through Repository, which unpacks its body objects into these parameters. Every method is
 * a suspend function returning Response<T>, so an HTTP error status comes back as a Response whose
 * isSuccessful is false rather than as an exception; network and conversion failures still throw.
 * Authenticated endpoints take the full Authorization header value as an argument on each call,
 * and nothing here adds that header otherwise.
 */
package com.jaltadex.hager.data.remote

import com.jaltadex.hager.data.model.AnswerModel
import com.jaltadex.hager.data.model.QuizAnswerModel
import com.jaltadex.hager.data.model.about.AboutResponse
import com.jaltadex.hager.data.model.branch.BranchResponse
import com.jaltadex.hager.data.model.contact_us.ContactUsResponse
import com.jaltadex.hager.data.model.faqs.FaqsResponse
import com.jaltadex.hager.data.model.feedback.FeedbackResponse
import com.jaltadex.hager.data.model.fetch_emirates_list.EmiratesListResponse
import com.jaltadex.hager.data.model.get_activities.GetActivitiesResponse
import com.jaltadex.hager.data.model.gift.GiftResponse
import com.jaltadex.hager.data.model.home.HomeResponse
import com.jaltadex.hager.data.model.login.LoginResponse
import com.jaltadex.hager.data.model.loyalty_rules.LoyaltyRulesResponse
import com.jaltadex.hager.data.model.new_request.NewRequestResponse
import com.jaltadex.hager.data.model.notifications.NotificationsResponse
import com.jaltadex.hager.data.model.phone_verification.PhoneVerificationResponse
import com.jaltadex.hager.data.model.profile.ProfileResponse
import com.jaltadex.hager.data.model.profile.UpdateProfileResponse
import com.jaltadex.hager.data.model.profile_pic.UploadProfilePicResponse
import com.jaltadex.hager.data.model.quiz_response.QuizResultResponse
import com.jaltadex.hager.data.model.redeem_instructions.RedeemInstructionsResponse
import com.jaltadex.hager.data.model.redeem_voucher.RedeemVoucherResponse
import com.jaltadex.hager.data.model.register.RegisterResponse
import com.jaltadex.hager.data.model.requests.RequestsResponse
import com.jaltadex.hager.data.model.requests.cancel_request.CancelRequestResponse
import com.jaltadex.hager.data.model.requests.request_details.RequestDetailsResponse
import com.jaltadex.hager.data.model.requests.resubmit_request.ResubmitRequestResponse
import com.jaltadex.hager.data.model.reset_password.ResetPasswordResponse
import com.jaltadex.hager.data.model.survey_response.SurveySendResponse
import com.jaltadex.hager.data.model.terms.TermsResponse
import com.jaltadex.hager.data.model.topup.GetTopUpResponse
import com.jaltadex.hager.data.model.transactions.TransactionsResponse
import com.jaltadex.hager.data.model.upload_docs.UploadDocResponse
import com.jaltadex.hager.data.model.verify_email.GetEmailOtpResponse
import com.jaltadex.hager.data.model.verify_email.VerifyEmailResponse
import com.jaltadex.hager.data.model.view_all_docs.AllDocsResponse
import com.jaltadex.hager.data.model.vouchers.VouchersResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Callers pass values by position. Most parameters are String, so swapped arguments still compile
 * but send values under the wrong keys.
 */
interface ApiService {
    @FormUrlEncoded
    @POST("register")
    suspend fun register(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("phone") phone: String,
        @Field("emirates") emirates: String,
        @Field("company") company: String,
        @Field("address") address: String,
        @Field("area") area: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String,
        @Field("device_type") deviceType: String,
        @Field("device_name") deviceName: String,
        @Field("device_id") deviceId: String,
        @Field("token") token: String,
        @Field("branch_id") branchId: Int
    ) : Response<RegisterResponse>

    /**
     * Sends the same device_type, device_name, device_id and token fields as register and home,
     * with no Authorization header, so it works before any session exists.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("device_type") deviceType: String,
        @Field("device_name") deviceName: String,
        @Field("device_id") deviceId: String,
        @Field("token") token: String
    ) : Response<LoginResponse>

    @FormUrlEncoded
    @POST("verify-phone")
    suspend fun verifyPhone(
        @Field("phone") phone: String
    ) : Response<PhoneVerificationResponse>

    /**
     * A POST rather than a GET because the device fields travel in a form body next to the
     * Authorization header.
     */
    @FormUrlEncoded
    @POST("home")
    suspend fun fetchHomeDetails(
        @Header("Authorization") authorization: String,
        @Field("device_type") deviceType: String,
        @Field("device_name") deviceName: String,
        @Field("device_id") deviceId: String,
        @Field("token") token: String
    ) : Response<HomeResponse>

    /**
     * A plain GET carrying only the Authorization header, with no body or query parameters.
     */
    @GET("topup")
    suspend fun fetchTopUpList(
        @Header("Authorization") authorization: String
    ) : Response<GetTopUpResponse>

    @GET("about")
    suspend fun fetchAboutDetails(
        @Header("Authorization") authorization: String
    ) : Response<AboutResponse>

    @GET("new-loyalty-rules")
    suspend fun fetchLoyaltyRules(
        @Header("Authorization") authorization: String
    ) : Response<LoyaltyRulesResponse>

    /**
     * The path contains a slash but is still resolved relative to the base URL like the others.
     */
    @GET("auth/user")
    suspend fun fetchProfile(
        @Header("Authorization") authorization: String
    ) : Response<ProfileResponse>

    @Multipart
    @POST("user/profile/upload-profile")
    suspend fun uploadProfilePic(
        @Header("Authorization") authorization: String,
        @Part profilePicture: MultipartBody.Part
    ) : Response<UploadProfilePicResponse>

    /**
     * Each text field is a RequestBody part named by its annotation, and the part's Content-Type
     * comes from that RequestBody's media type. docFile is nullable, and Retrofit leaves a null
     * part out, so an update without a document sends only the eight text parts.
     */
    @Multipart
    @POST("user/profile/update")
    suspend fun updateProfile(
        @Header("Authorization") authorization: String,
        @Part("profile_type") profileType: RequestBody,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("emirates") emirates: RequestBody,
        @Part("company") company: RequestBody,
        @Part("address") address: RequestBody,
        @Part("area") area: RequestBody,
        @Part docFile: MultipartBody.Part?
    ) : Response<UpdateProfileResponse>

    /**
     * Form-encoded, with the Authorization header plus the email and message fields.
     */
    @FormUrlEncoded
    @POST("feedback")
    suspend fun sendFeedback(
        @Header("Authorization") authorization: String,
        @Field("email") email: String,
        @Field("message") message: String
    ) : Response<FeedbackResponse>

    /**
     * Retrofit adds each element of invoiceFiles as its own part, in list order; an empty list
     * adds no file parts. The Kotlin parameter branch_id is snake_case, matching its part key.
     */
    @Multipart
    @POST("send-request")
    suspend fun sendNewRequest(
        @Header("Authorization") authorization: String,
        @Part("customer_name") customerName: RequestBody,
        @Part("distributor_name") distributorName: RequestBody,
        @Part("invoice_no") invoiceNo: RequestBody,
        @Part("invoice_amount") invoiceAmount: RequestBody,
        @Part("invoice_date") invoiceDate: RequestBody,
        @Part("invoice_type") invoiceType: RequestBody,
        @Part("branch_id") branch_id: RequestBody,
        @Part invoiceFiles: List<MultipartBody.Part>
    ) : Response<NewRequestResponse>

    /**
     * All three file parts are non-null, so every upload must supply front, back and PDF parts.
     * The three text parts follow them in the body.
     */
    @Multipart
    @POST("upload_all_documents")
    suspend fun uploadDocs(
        @Header("Authorization") authorization: String,
        @Part frontImage: MultipartBody.Part,
        @Part backImage: MultipartBody.Part,
        @Part pdfDoc: MultipartBody.Part,
        @Part("doc_type") docType: RequestBody,
        @Part("expiry_date") expiryDate: RequestBody,
        @Part("type") type: RequestBody
    ) : Response<UploadDocResponse>

    /**
     * Takes the same parts in the same order as sendNewRequest, with request_id added ahead of
     * them.
     */
    @Multipart
    @POST("resubmit-request")
    suspend fun resubmitRequest(
        @Header("Authorization") authorization: String,
        @Part("request_id") requestId: RequestBody,
        @Part("customer_name") customerName: RequestBody,
        @Part("distributor_name") distributorName: RequestBody,
        @Part("invoice_no") invoiceNo: RequestBody,
        @Part("invoice_amount") invoiceAmount: RequestBody,
        @Part("invoice_date") invoiceDate: RequestBody,
        @Part("invoice_type") invoiceType: RequestBody,
        @Part("branch_id") branch_id: RequestBody,
        @Part invoiceFiles: List<MultipartBody.Part>
    ) : Response<ResubmitRequestResponse>

    /**
     * Here request_id is a form field, while resubmitRequest sends it as a multipart part; in both
     * cases the caller supplies it as text.
     */
    @FormUrlEncoded
    @POST("single-request")
    suspend fun requestDetails(
        @Header("Authorization") authorization: String,
        @Field("request_id") requestId: String
    ) : Response<RequestDetailsResponse>

    @FormUrlEncoded
    @POST("cancelled-request")
    suspend fun cancelRequest(
        @Header("Authorization") authorization: String,
        @Field("request_id") requestId: String
    ) : Response<CancelRequestResponse>

    /**
     * month and year are Strings sent unchanged, so the caller decides the format, for example "3"
     * versus "03".
     */
    @FormUrlEncoded
    @POST("activities")
    suspend fun getActivities(
        @Header("Authorization") authorization: String,
        @Field("month") month: String,
        @Field("year") year: String
    ) : Response<GetActivitiesResponse>

    /**
     * branch_id is a String here, while register sends it as an Int; both end up as plain text in
     * a form body.
     */
    @FormUrlEncoded
    @POST("redeem-voucher")
    suspend fun redeemVoucher(
        @Header("Authorization") authorization: String,
        @Field("offer_id") offerId: String,
        @Field("branch_id") branchId: String
    ) : Response<RedeemVoucherResponse>

    /**
     * This method and the other parameterless GETs below send no Authorization header, so they can
     * be called before login.
     */
    @GET("emirates")
    suspend fun fetchEmiratesList() : Response<EmiratesListResponse>

    @GET("branches")
    suspend fun fetchBranchList() : Response<BranchResponse>

    @GET("redeem-instructions")
    suspend fun fetchRedeemInstructions() : Response<RedeemInstructionsResponse>

    @GET("terms")
    suspend fun fetchTermsAndConditions() : Response<TermsResponse>

    @GET("contact-us")
    suspend fun fetchContactUs() : Response<ContactUsResponse>

    @GET("faqs")
    suspend fun fetchFaqs() : Response<FaqsResponse>

    /**
     * The offers endpoint is parsed into GiftResponse; the path and type names differ, so look up
     * the type here when changing either.
     */
    @GET("offers")
    suspend fun fetchOffers(
        @Header("Authorization") authorization: String
    ) : Response<GiftResponse>

    @GET("transactions")
    suspend fun fetchTransactions(
        @Header("Authorization") authorization: String
    ) : Response<TransactionsResponse>

    @GET("notifications")
    suspend fun fetchNotifications(
        @Header("Authorization") authorization: String
    ) : Response<NotificationsResponse>

    @GET("requests")
    suspend fun fetchRequests(
        @Header("Authorization") authorization: String
    ) : Response<RequestsResponse>

    @GET("vouchers")
    suspend fun fetchVouchers(
        @Header("Authorization") authorization: String
    ) : Response<VouchersResponse>

    /**
     * A POST with doc_type as a form field rather than a GET query, so the filter travels in the
     * body.
     */
    @FormUrlEncoded
    @POST("fetch_documents")
    suspend fun fetchDocuments(
        @Header("Authorization") authorization: String,
        @Field("doc_type") docType: String
    ) : Response<AllDocsResponse>

    /**
     * type is sent unchanged, and the server defines which values it accepts.
     */
    @FormUrlEncoded
    @POST("send-verification-email")
    suspend fun getEmailOtp(
        @Field("email") email: String,
        @Field("type") type: String
    ) : Response<GetEmailOtpResponse>

    /**
     * Sends only email and otp, with no Authorization header.
     */
    @FormUrlEncoded
    @POST("verify-email")
    suspend fun verifyEmail(
        @Field("email") email: String,
        @Field("otp") otp: String
    ) : Response<VerifyEmailResponse>

    /**
     * Takes only the email and the new password; no OTP and no Authorization header are sent with
     * it.
     */
    @FormUrlEncoded
    @POST("forgot-password")
    suspend fun resetPassword(
        @Field("email") email: String,
        @Field("password") password: String
    ) : Response<ResetPasswordResponse>

    @POST("survey-response")
    suspend fun sendSurvey(
        @Header("Authorization") authorization: String,
        @Body body: AnswerModel
    ) : Response<SurveySendResponse>

    @POST("quizz-response")
    suspend fun quizResult(
        @Header("Authorization") authorization: String,
        @Body body: QuizAnswerModel
    ) : Response<QuizResultResponse>
}
