/*
 * Runs four network operations (profile update, email OTP request, phone verification, emirates
 * list) and publishes each one's progress on its own LiveData stream. Every public method launches
 * a coroutine on Dispatchers.IO inside viewModelScope and returns its Job. The coroutine posts
 * Loading, calls the repository, then posts Success with the response body or Error with a
 * message. Each operation has its own stream, so running one never overwrites another's state. The
 * emirates list is requested once at construction.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.GetEmailOtpBody
import com.jaltadex.hager.data.model.UpdateProfileBody
import com.jaltadex.hager.data.model.fetch_emirates_list.EmiratesListResponse
import com.jaltadex.hager.data.model.phone_verification.PhoneVerificationResponse
import com.jaltadex.hager.data.model.profile.UpdateProfileResponse
import com.jaltadex.hager.data.model.verify_email.GetEmailOtpResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateProfileViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /**
     * Private mutable backing field paired with a read-only public getter, so only this class can
     * post values; the other three pairs follow the same pattern.
     */
    private val mUpdateProfileResponse = MutableLiveData<Event<Resource<UpdateProfileResponse>>>()
    val updateProfileResponse: LiveData<Event<Resource<UpdateProfileResponse>>> get() = mUpdateProfileResponse


    private val mGetEmailOtpResponse = MutableLiveData<Event<Resource<GetEmailOtpResponse>>>()
    val getEmailOtpResponse: LiveData<Event<Resource<GetEmailOtpResponse>>> get() = mGetEmailOtpResponse

    private val mPhoneVerificationResponse = MutableLiveData<Event<Resource<PhoneVerificationResponse>>>()
    val phoneVerificationResponse: LiveData<Event<Resource<PhoneVerificationResponse>>> get() = mPhoneVerificationResponse

    private val mEmiratesListResponse = MutableLiveData<Event<Resource<EmiratesListResponse>>>()
    val emiratesListResponse: LiveData<Event<Resource<EmiratesListResponse>>> get() = mEmiratesListResponse

    /**
     * Runs during construction, before any observer attaches; LiveData keeps the latest posted
     * value, so an observer that attaches later still receives it.
     */
    init {
        fetchEmiratesList()
    }

    /**
     * Work runs off the main thread, which is why every update uses postValue instead of setValue.
     */
    fun updateFields(body: UpdateProfileBody) = viewModelScope.launch(Dispatchers.IO) {
        // postValue coalesces, so if the result is posted before the main thread runs, observers
        // may see only the final value and skip Loading.
        mUpdateProfileResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.updateProfile(body)
            if(response.isSuccessful) {
                // A successful response with a null body posts nothing further, leaving the stream
                // at Loading.
                response.body()?.let { result ->
                    mUpdateProfileResponse.postValue(Event(Resource.Success(result)))
                }
            } else {
                // Carries the response's status message, not its error body.
                mUpdateProfileResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (t: Throwable) {
            // IOException maps to "No Internet Connection"; any other throwable, such as a parsing
            // failure, maps to "Conversion Error".
            when (t) {
                is IOException -> mUpdateProfileResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mUpdateProfileResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }

    /**
     * Same Loading, Success, Error sequence as updateFields, posted to the email OTP stream.
     */
    fun getEmailOtp(body: GetEmailOtpBody) = viewModelScope.launch(Dispatchers.IO) {
        mGetEmailOtpResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.getEmailOtp(body)
            if(response.isSuccessful) {
                response.body()?.let { result ->
                    mGetEmailOtpResponse.postValue(Event(Resource.Success(result)))
                }
            } else {
                mGetEmailOtpResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (t: Throwable) {
            when (t) {
                is IOException -> mGetEmailOtpResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mGetEmailOtpResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }

    /**
     * The phone string goes to the repository unchanged; this method does no formatting or
     * validation.
     */
    fun verifyPhone(phone: String) = viewModelScope.launch(Dispatchers.IO) {
        mPhoneVerificationResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.verifyPhone(phone)
            if(response.isSuccessful) {
                response.body()?.let { result ->
                    mPhoneVerificationResponse.postValue(Event(Resource.Success(result)))
                }
            } else {
                mPhoneVerificationResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (t: Throwable) {
            when (t) {
                is IOException -> mPhoneVerificationResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mPhoneVerificationResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }

    /**
     * Public as well as called from init, so the UI can call it again to retry after an Error;
     * each call posts a fresh Loading.
     */
    fun fetchEmiratesList() = viewModelScope.launch(Dispatchers.IO) {
        mEmiratesListResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.fetchEmiratesList()
            if(response.isSuccessful) {
                response.body()?.let { result ->
                    mEmiratesListResponse.postValue(Event(Resource.Success(result)))
                }
            } else {
                mEmiratesListResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (t: Throwable) {
            when (t) {
                is IOException -> mEmiratesListResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mEmiratesListResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }

}
