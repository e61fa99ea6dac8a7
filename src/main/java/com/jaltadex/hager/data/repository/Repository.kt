/*
 * Gives the rest of the app one injectable entry point to the backend. Each method takes either a
 * plain auth string or a body object from the model package, spreads that object's fields into the
 * matching ApiService call, and returns the Retrofit Response unchanged. Nothing is cached,
 * retried or mapped here, so callers must check isSuccessful and catch network exceptions
 * themselves.
 */
package com.jaltadex.hager.data.repository

import com.jaltadex.hager.data.model.DocUploadBody
import com.jaltadex.hager.data.model.FetchDocsBody
import com.jaltadex.hager.data.model.GetActivitiesBody
import com.jaltadex.hager.data.model.GetEmailOtpBody
import com.jaltadex.hager.data.model.HomeBody
import com.jaltadex.hager.data.model.LoginBody
import com.jaltadex.hager.data.model.NewRequestBody
import com.jaltadex.hager.data.model.QuizSelectedAnswersBody
import com.jaltadex.hager.data.model.RedeemVoucherBody
import com.jaltadex.hager.data.model.RegisterBody
import com.jaltadex.hager.data.model.RequestBody
import com.jaltadex.hager.data.model.ResetPasswordBody
import com.jaltadex.hager.data.model.ResubmitRequestBody
import com.jaltadex.hager.data.model.SendFeedbackBody
import com.jaltadex.hager.data.model.SendSurveyBody
import com.jaltadex.hager.data.model.UpdateProfileBody
import com.jaltadex.hager.data.model.UploadFileBody
import com.jaltadex.hager.data.model.VerifyEmailBody
import com.jaltadex.hager.data.remote.ApiService

import javax.inject.Inject

/**
 * The ApiService comes from dependency injection through this javax.inject constructor, and the
 * class keeps no other state.
 */
class Repository @Inject constructor(private val apiService: ApiService) {
    /**
     * Arguments must follow ApiService.register's order exactly. name and email, or password and
     * passwordConfirmation, are all Strings, so swapping them compiles but sends each value under
     * the other key.
     */
    suspend fun register(body: RegisterBody) = apiService.register(body.name, body.email, body.phone, body.emirates, body.company,
        body.address, body.area, body.password, body.passwordConfirmation, body.deviceType, body.deviceName, body.deviceId, body.token, body.branchId)
    /**
     * Return types are inferred from the ApiService call, here Response<LoginResponse>, so
     * changing the service method changes this signature too.
     */
    suspend fun login(body: LoginBody) = apiService.login(body.email, body.password, body.deviceType, body.deviceName, body.deviceId, body.token)
    suspend fun verifyPhone(phone: String) = apiService.verifyPhone(phone)
    /**
     * body.auth becomes the Authorization header value exactly as given, with nothing prepended.
     */
    suspend fun fetchHomeDetails(body: HomeBody) = apiService.fetchHomeDetails(body.auth, body.deviceType, body.deviceName, body.deviceId, body.token)
    suspend fun fetchTopUpList(auth: String) = apiService.fetchTopUpList(auth)
    suspend fun fetchAboutDetails(auth: String) = apiService.fetchAboutDetails(auth)
    suspend fun fetchLoyaltyRules(auth: String) = apiService.fetchLoyaltyRules(auth)
    suspend fun fetchProfile(auth: String) = apiService.fetchProfile(auth)
    /**
     * body.file must already be a named MultipartBody.Part; no file reading or encoding happens
     * here.
     */
    suspend fun uploadProfilePic(body: UploadFileBody) = apiService.uploadProfilePic(body.auth, body.file)
    /**
     * docFile may be null and is passed on as is, so Retrofit omits the document part.
     */
    suspend fun updateProfile(body: UpdateProfileBody) = apiService.updateProfile(body.auth, body.profileType, body.name, body.email, body.phone, body.emirates, body.company,
        body.address, body.area, body.docFile)
    suspend fun sendFeedback(body: SendFeedbackBody) = apiService.sendFeedback(body.auth, body.email, body.message)
    /**
     * body.invoiceFiles passes through as a list, producing one part per element.
     */
    suspend fun sendNewRequest(body: NewRequestBody) = apiService.sendNewRequest(body.auth, body.customerName, body.distributorName, body.invoiceNo,
        body.invoiceAmount, body.invoiceDate, body.invoiceType, body.branch_id, body.invoiceFiles)
    suspend fun uploadDocs(body: DocUploadBody) = apiService.uploadDocs(body.auth, body.frontImageFile, body.backImageFile, body.pdfDocFile,
        body.docType, body.expiryDate, body.type)
    /**
     * Uses the same argument order as sendNewRequest, with requestId inserted right after auth.
     */
    suspend fun resubmitRequest(body: ResubmitRequestBody) = apiService.resubmitRequest(body.auth, body.requestId, body.customerName, body.distributorName,
        body.invoiceNo, body.invoiceAmount, body.invoiceDate, body.invoiceType, body.branch_id, body.invoiceFiles)
    /**
     * RequestBody here is the app's model class from data.model, not okhttp3.RequestBody.
     * requestDetails and cancelRequest share it because both need only auth and requestId.
     */
    suspend fun requestDetails(body: RequestBody) = apiService.requestDetails(body.auth, body.requestId)
    suspend fun cancelRequest(body: RequestBody) = apiService.cancelRequest(body.auth, body.requestId)
    suspend fun getActivities(body: GetActivitiesBody) = apiService.getActivities(body.auth, body.month, body.year)
    suspend fun redeemVoucher(body: RedeemVoucherBody) = apiService.redeemVoucher(body.auth, body.offerId, body.branchId)
    /**
     * These wrappers take no arguments because their endpoints send no Authorization header and no
     * fields.
     */
    suspend fun fetchEmiratesList() = apiService.fetchEmiratesList()
    suspend fun fetchBranchList() = apiService.fetchBranchList()
    suspend fun fetchRedeemInstructions() = apiService.fetchRedeemInstructions()
    suspend fun fetchTermsAndConditions() = apiService.fetchTermsAndConditions()
    suspend fun fetchContactUs() = apiService.fetchContactUs()
    suspend fun fetchFaqs() = apiService.fetchFaqs()
    suspend fun fetchOffers(auth: String) = apiService.fetchOffers(auth)
    suspend fun fetchTransactions(auth: String) = apiService.fetchTransactions(auth)
    suspend fun fetchNotifications(auth: String) = apiService.fetchNotifications(auth)
    suspend fun fetchRequests(auth: String) = apiService.fetchRequests(auth)
    suspend fun fetchVouchers(auth: String) = apiService.fetchVouchers(auth)
    suspend fun fetchDocuments(body: FetchDocsBody) = apiService.fetchDocuments(body.auth, body.docType)
    /**
     * No auth is passed; only email and type from the body reach the request.
     */
    suspend fun getEmailOtp(body: GetEmailOtpBody) = apiService.getEmailOtp(body.email, body.type)
    suspend fun verifyEmail(body: VerifyEmailBody) = apiService.verifyEmail(body.email, body.otp)
    suspend fun resetPassword(body: ResetPasswordBody) = apiService.resetPassword(body.email, body.password)
    /**
     * body.answerModel is forwarded whole for the converter to serialize; none of its fields are
     * unpacked here.
     */
    suspend fun sendSurvey(body: SendSurveyBody) = apiService.sendSurvey(body.auth, body.answerModel)
    suspend fun quizResult(body: QuizSelectedAnswersBody) = apiService.quizResult(body.auth, body.quizAnswers)
}
