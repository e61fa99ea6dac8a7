/*
 * Fetches about details for an auth value on a background coroutine and publishes each stage,
 * loading and then success or error, to a read-only LiveData that observers subscribe to before
 * calling fetchAboutFields.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.about.AboutResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AboutViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * Private and mutable so only this class posts; observers read it through aboutResponse.
     */
    private val mAboutResponse = MutableLiveData<Event<Resource<AboutResponse>>>()
    val aboutResponse: LiveData<Event<Resource<AboutResponse>>>
        get() = mAboutResponse

    /**
     * Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared; the
     * returned Job lets a caller cancel or join it.
     */
    fun fetchAboutFields(auth: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // postValue rather than setValue, because this runs on an IO thread, not the main thread.
        mAboutResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.fetchAboutDetails(auth)
            if (response.isSuccessful) {
                response.body()?.let { mResultResponse ->
                    mAboutResponse.postValue(Event(Resource.Success(mResultResponse)))
                }
            } else {
                mAboutResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (e: IOException) {
            // This clause sits before the Throwable one, which would otherwise catch network
            // failures under the conversion message.
            mAboutResponse.postValue(Event(Resource.Error("No Internet Connection")))
        } catch (t: Throwable) {
            mAboutResponse.postValue(Event(Resource.Error("Conversion Error")))
        }
    }


}
