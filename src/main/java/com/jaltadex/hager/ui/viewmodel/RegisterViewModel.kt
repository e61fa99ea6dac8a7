/*
 * Runs four network calls (register, branch list, phone verification and email OTP) through
 * Repository on the IO dispatcher, each feeding its own LiveData. Every call posts Loading, then
 * Success with the response body or Error with a message. Each value is wrapped in Event so that
 * one observer acts on it once. The MutableLiveData fields stay private, and screens read them
 * through read-only getters.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.GetEmailOtpBody
import com.jaltadex.hager.data.model.RegisterBody
import com.jaltadex.hager.data.model.branch.BranchResponse
import com.jaltadex.hager.data.model.phone_verification.PhoneVerificationResponse
import com.jaltadex.hager.data.model.register.RegisterResponse
import com.jaltadex.hager.data.model.verify_email.GetEmailOtpResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    private val mRegResponse = MutableLiveData<Event<Resource<RegisterResponse>>>()
    val regResponse: LiveData<Event<Resource<RegisterResponse>>> get() = mRegResponse

    private val mBranchListResponse = MutableLiveData<Event<Resource<BranchResponse>>>()
    val branchListResponse: LiveData<Event<Resource<BranchResponse>>> get() = mBranchListResponse

    private val mPhoneVerificationResponse = MutableLiveData<Event<Resource<PhoneVerificationResponse>>>()
    val phoneVerificationResponse: LiveData<Event<Resource<PhoneVerificationResponse>>> get() = mPhoneVerificationResponse

    private val mGetEmailOtpResponse = MutableLiveData<Event<Resource<GetEmailOtpResponse>>>()
    val getEmailOtpResponse: LiveData<Event<Resource<GetEmailOtpResponse>>> get() = mGetEmailOtpResponse

    /**
     * The branch list is requested once, when this ViewModel is created.
     */
    init {
        fetchBranchList()
    }

    /**
     * Launched in viewModelScope, so the request is cancelled when the view model is cleared; the
     * returned Job lets a caller wait or cancel.
     */
    fun regFields(body: RegisterBody) = viewModelScope.launch(Dispatchers.IO) {
        // postValue because this runs off the main thread; two posts made before the main thread
        // runs merge, so an observer can see Success without the Loading before it.
        mRegResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.register(body)
            if (response.isSuccessful) {
                // A successful response with a null body posts nothing more, so the last value
                // stays Loading.
                response.body()?.let { registerResponse ->
                    mRegResponse.postValue(Event(Resource.Success(registerResponse)))
                }
            } else {
                // response.message() is the HTTP status message, not text from the body, and can
                // be empty.
                mRegResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (t: Throwable) {
            // IOException (no connection, timeout) maps to "No Internet Connection", the exact
            // text TransactionsFragment's showErrorMsg matches to pick its network layout. Any
            // other throwable, such as a body that cannot be parsed, becomes "Conversion Error".
            when (t) {
                is IOException -> mRegResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mRegResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }

    /**
     * Public so the list can be requested again after an error.
     */
    fun fetchBranchList() = viewModelScope.launch(Dispatchers.IO) {
        // Same Loading, Success or Error sequence as regFields; runs once from init and again on
        // each later call.
        mBranchListResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.fetchBranchList()
            if (response.isSuccessful) {
                response.body()?.let { branchResponse ->
                    mBranchListResponse.postValue(Event(Resource.Success(branchResponse)))
                }
            } else {
                mBranchListResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (t: Throwable) {
            when (t) {
                is IOException -> mBranchListResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mBranchListResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }

    /**
     * Sends the phone number as a plain string; results land in phoneVerificationResponse with the
     * same three states.
     */
    fun verifyPhone(phone: String) = viewModelScope.launch(Dispatchers.IO) {
        mPhoneVerificationResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.verifyPhone(phone)
            if (response.isSuccessful) {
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
     * Same pattern as regFields, publishing to getEmailOtpResponse; a repeat call starts a second
     * request without cancelling the first.
     */
    fun getEmailOtp(body: GetEmailOtpBody) = viewModelScope.launch(Dispatchers.IO) {
        mGetEmailOtpResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.getEmailOtp(body)
            if (response.isSuccessful) {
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
}
