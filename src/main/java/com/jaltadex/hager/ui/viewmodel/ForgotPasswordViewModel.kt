/*
 * Requests an email one-time code for a given request body and publishes the request's progress as
 * LiveData of wrapped Resource states. The caller triggers getEmailOtp, and the UI observes
 * getEmailOtpResponse for Loading, then Success or Error.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.GetEmailOtpBody
import com.jaltadex.hager.data.model.verify_email.GetEmailOtpResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(private val repository: Repository) :
    ViewModel() {
    private val mGetEmailOtpResponse = MutableLiveData<Event<Resource<GetEmailOtpResponse>>>()
    val getEmailOtpResponse: LiveData<Event<Resource<GetEmailOtpResponse>>>
        get() = mGetEmailOtpResponse

    /**
     * Each call launches its own coroutine in viewModelScope, so repeated calls run side by side
     * and post results in the order they finish. All of them are cancelled when the ViewModel is
     * cleared.
     */
    fun getEmailOtp(body: GetEmailOtpBody) = viewModelScope.launch(Dispatchers.IO) {
        mGetEmailOtpResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.getEmailOtp(body)
            if (response.isSuccessful) {
                response.body()?.let {
                    mGetEmailOtpResponse.postValue(Event(Resource.Success(it)))
                }
            } else {
                mGetEmailOtpResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (t: Throwable) {
            // An IOException is reported as a lost connection, and any other throwable as a
            // conversion error.
            when (t) {
                is IOException -> mGetEmailOtpResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mGetEmailOtpResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
