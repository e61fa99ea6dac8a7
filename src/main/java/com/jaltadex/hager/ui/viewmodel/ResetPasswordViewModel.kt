/*
 * Sends a password-reset request through the repository on an IO coroutine and publishes the
 * outcome as an Event-wrapped Loading, Success or Error resource on a LiveData that the UI
 * observes. Only this class can write the mutable holder, and the UI reads it through a read-only
 * getter.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.ResetPasswordBody
import com.jaltadex.hager.data.model.reset_password.ResetPasswordResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResetPasswordViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /**
     * Written only by resetPasswordFields, with postValue because that method runs on
     * Dispatchers.IO.
     */
    private val mResetPasswordResponse = MutableLiveData<Event<Resource<ResetPasswordResponse>>>()
    val resetPasswordResponse: LiveData<Event<Resource<ResetPasswordResponse>>>
        get() = mResetPasswordResponse

    /**
     * Each call launches its own coroutine in viewModelScope, so it is cancelled when the
     * ViewModel is cleared.
     */
    fun resetPasswordFields(body: ResetPasswordBody) = viewModelScope.launch(Dispatchers.IO) {
        mResetPasswordResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.resetPassword(body)
            if (response.isSuccessful) {
                response.body()?.let { result ->
                    mResetPasswordResponse.postValue(Event(Resource.Success(result)))
                }
                return@launch
            }
            // Reached only when isSuccessful is false, and the error text comes from
            // response.message() rather than a fixed string.
            mResetPasswordResponse.postValue(Event(Resource.Error(response.message())))

        } catch(t: Throwable) {
            when (t) {
                is IOException -> mResetPasswordResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mResetPasswordResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
