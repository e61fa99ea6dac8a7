/*
 * Loads the FAQ data through the repository and publishes each stage of the request as LiveData of
 * wrapped Resource states. Construction starts the first load, and fetchFaqs can be called again
 * to reload. Each call posts Loading, then Success with the body or Error with a message.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.faqs.FaqsResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FaqsViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    /**
     * Written only through postValue, because updates come from an IO-dispatcher thread where
     * setValue is not allowed.
     */
    private val mFaqsResponse = MutableLiveData<Event<Resource<FaqsResponse>>>()
    val faqsResponse: LiveData<Event<Resource<FaqsResponse>>>
        get() = mFaqsResponse

    /**
     * Loading starts at construction, so LiveData hands the latest state to an observer that
     * subscribes later.
     */
    init {
        fetchFaqs()
    }

    fun fetchFaqs() = viewModelScope.launch(Dispatchers.IO) {
        mFaqsResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.fetchFaqs()
            if (response.isSuccessful) {
                // A successful response with no body posts nothing more, so Loading remains the
                // last value.
                response.body()?.let {
                    mFaqsResponse.postValue(Event(Resource.Success(it)))
                }
            } else {
                mFaqsResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (t: Throwable) {
            when (t) {
                is IOException -> mFaqsResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mFaqsResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
