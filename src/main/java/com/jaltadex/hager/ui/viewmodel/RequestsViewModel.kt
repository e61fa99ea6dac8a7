/*
 * Loads the request list for a screen. fetchRequests runs the repository call in viewModelScope on
 * the IO dispatcher and posts Loading, then either Success with the body or Error with a message.
 * These go to one private MutableLiveData that the UI observes through getRequestsResponse.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.requests.RequestsResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RequestsViewModel @Inject constructor(private val repository: Repository) : ViewModel()
{
    private val mRequestsResponse = MutableLiveData<Event<Resource<RequestsResponse>>>()

    fun getRequestsResponse() : LiveData<Event<Resource<RequestsResponse>>>
    {
        return mRequestsResponse
    }


    /**
     * Passes auth unchanged to the repository. Each call starts a new coroutine without cancelling
     * earlier ones, so results are posted in whatever order the calls finish.
     */
    fun fetchRequests(auth: String) = viewModelScope.launch(Dispatchers.IO)
    {
        mRequestsResponse.postValue(Event(Resource.Loading()))
        try
        {
            val response = repository.fetchRequests(auth)
            // A successful response whose body is null posts nothing after Loading.
            if (response.isSuccessful)
            {
                response.body()?.let()
                {
                    mRequestsResponse.postValue(Event(Resource.Success(it)))
                }
            }
            else
                mRequestsResponse.postValue(Event(Resource.Error(response.message())))
        }catch (t : Throwable)
        {
            // An IOException maps to the no-connection message, and any other throwable maps to
            // Conversion Error.
            when(t)
            {
                is IOException -> mRequestsResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mRequestsResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
