/*
 * Loads the terms and conditions from the repository as soon as the ViewModel is created. It
 * publishes Loading, then Success or Error, each wrapped in an Event, on a LiveData the screen
 * observes. The fetch runs in viewModelScope on Dispatchers.IO, so results are posted rather than
 * set.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.terms.TermsResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TermsViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    private val mTermsResponse = MutableLiveData<Event<Resource<TermsResponse>>>()
    val termsResponse: LiveData<Event<Resource<TermsResponse>>>
        get() = mTermsResponse

    /**
     * Starting the fetch here means the first observer already finds Loading or a later value,
     * without the UI having to call anything.
     */
    init {
        fetchTermsAndConditions()
    }

    /**
     * Public so the screen can call it again, and each call starts a new coroutine that posts to
     * the same LiveData.
     */
    fun fetchTermsAndConditions() = viewModelScope.launch(Dispatchers.IO) {
        mTermsResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.fetchTermsAndConditions()
            if (response.isSuccessful) {
                // A successful response with a null body posts nothing further, so Loading stays
                // the latest value.
                response.body()?.let { result ->
                    mTermsResponse.postValue(Event(Resource.Success(result)))
                }
                return@launch
            }
            mTermsResponse.postValue(Event(Resource.Error(response.message())))

        } catch(t: Throwable) {
            when (t) {
                is IOException -> mTermsResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mTermsResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
