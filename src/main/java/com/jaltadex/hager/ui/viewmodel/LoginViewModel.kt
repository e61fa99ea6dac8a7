/*
 * Performs a login request on an IO coroutine scoped to the ViewModel and publishes the result on
 * one LiveData stream. The flow posts Loading, calls repository.login, then posts Success with the
 * body, Error with the response message, or a fixed Error text if the call throws.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.LoginBody
import com.jaltadex.hager.data.model.login.LoginResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {
    
    /**
     * Only this class writes to the backing stream, and observers get it as read-only LiveData
     * through loginResponse.
     */
    private val mLoginResponse = MutableLiveData<Event<Resource<LoginResponse>>>()

    val loginResponse: LiveData<Event<Resource<LoginResponse>>>
        get() = mLoginResponse
    
    fun loginFields(body: LoginBody) = viewModelScope.launch(Dispatchers.IO) {
        mLoginResponse.postValue(Event(Resource.Loading()))
        try {
            val mResponse = repository.login(body)
            if (mResponse.isSuccessful) {
                // If a successful response has no body, nothing follows the Loading state.
                mResponse.body()?.let { result ->
                    mLoginResponse.postValue(Event(Resource.Success(result)))
                }
            } else {
                mLoginResponse.postValue(Event(Resource.Error(mResponse.message())))
            }
        } catch (e: Throwable) {
            // An IOException gives the network text, and any other throwable gives the conversion
            // text.
            when (e) {
                is IOException -> mLoginResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mLoginResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
