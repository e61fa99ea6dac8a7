/*
 * Wraps two repository calls, getEmailOtp and verifyEmail, and runs each on Dispatchers.IO inside
 * viewModelScope. Each call has its own private MutableLiveData and public LiveData pair, so an
 * observer of one stream never receives the other call's results. Both methods follow the same
 * sequence: Loading, then Success, an HTTP-message Error, or an exception-derived Error. The class
 * keeps no state that links the two calls, and nothing here checks the order in which they are
 * made.
 */
package com.jaltadex.hager.ui.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.GetEmailOtpBody
import com.jaltadex.hager.data.model.VerifyEmailBody
import com.jaltadex.hager.data.model.verify_email.GetEmailOtpResponse
import com.jaltadex.hager.data.model.verify_email.VerifyEmailResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmailVerificationViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    private val mGetEmailOtpResponse = MutableLiveData<Event<Resource<GetEmailOtpResponse>>>()
    private val mVerifyEmailResponse = MutableLiveData<Event<Resource<VerifyEmailResponse>>>()

    val getEmailOtpResponse: LiveData<Event<Resource<GetEmailOtpResponse>>>
        get() = mGetEmailOtpResponse

    val verifyEmailResponse: LiveData<Event<Resource<VerifyEmailResponse>>>
        get() = mVerifyEmailResponse

    /**
     * Returns the Job of the launched coroutine. Repeated calls launch repeated requests, and each
     * one posts its own Loading.
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun getEmailOtp(body: GetEmailOtpBody) = viewModelScope.launch(Dispatchers.IO) {

        mGetEmailOtpResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.getEmailOtp(body)

            if (response.isSuccessful) {
                // If the server reports success but the body is null, no Success is posted and
                // observers stay on Loading.
                response.body()?.run {
                    mGetEmailOtpResponse.postValue(Event(Resource.Success(this)))
                }
            } else {
                mGetEmailOtpResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (t: Throwable) {
            // The catch covers the whole try block. A non-IO failure while building the request or
            // parsing the response therefore ends up as "Conversion Error" instead of escaping the
            // coroutine.
            when (t) {
                is IOException -> mGetEmailOtpResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mGetEmailOtpResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun verifyEmail(body: VerifyEmailBody) = viewModelScope.launch(Dispatchers.IO) {

        mVerifyEmailResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.verifyEmail(body)

            if (response.isSuccessful) {
                response.body()?.run {
                    mVerifyEmailResponse.postValue(Event(Resource.Success(this)))
                }
            } else {
                mVerifyEmailResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (t: Throwable) {
            when (t) {
                is IOException -> mVerifyEmailResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mVerifyEmailResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
