/*
 * Submits a NewRequestBody through the repository on an IO coroutine and reports progress to
 * observers of newRequestResponse as Event-wrapped Resource values: Loading first, then Success
 * with the parsed body or Error with a message.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.NewRequestBody
import com.jaltadex.hager.data.model.new_request.NewRequestResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddNewRequestViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * Only this class writes here; the public newRequestResponse getter exposes it without the
     * mutable API.
     */
    private val mNewRequestResponse = MutableLiveData<Event<Resource<NewRequestResponse>>>()
    val newRequestResponse: LiveData<Event<Resource<NewRequestResponse>>>
        get() = mNewRequestResponse

    /**
     * Each call starts a new coroutine, so two quick calls send the body twice and post two result
     * sequences in the order their responses finish.
     */
    fun sendNewRequestFields(body: NewRequestBody): Job = viewModelScope.launch(Dispatchers.IO) {
        // Posted from the IO thread, so the value reaches observers later, on the main thread.
        mNewRequestResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.sendNewRequest(body)
            if (response.isSuccessful) {
                response.body()?.let { mResultResponse ->
                    mNewRequestResponse.postValue(Event(Resource.Success(mResultResponse)))
                }
            } else {
                // A non-2xx status is not an exception, so it lands here and the error carries the
                // HTTP status message from the response.
                mNewRequestResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (e: IOException) {
            // Must stay above the Throwable catch, which would otherwise swallow connectivity
            // failures.
            mNewRequestResponse.postValue(Event(Resource.Error("No Internet Connection")))
        } catch (t: Throwable) {
            mNewRequestResponse.postValue(Event(Resource.Error("Conversion Error")))
        }
    }


}
