/*
 * Runs the request-details screen's three server calls: loading the details, cancelling and
 * resubmitting. Each call runs in its own coroutine on the IO dispatcher. It posts a Loading
 * state, then either a Success carrying the response body or an Error carrying a message. These go
 * into the call's own private MutableLiveData, which the UI reads through a read-only getter. The
 * three streams share no state, so the calls may run in any order or at the same time.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.RequestBody
import com.jaltadex.hager.data.model.ResubmitRequestBody
import com.jaltadex.hager.data.model.requests.cancel_request.CancelRequestResponse
import com.jaltadex.hager.data.model.requests.request_details.RequestDetailsResponse
import com.jaltadex.hager.data.model.requests.resubmit_request.ResubmitRequestResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RequestDetailsViewModel @Inject constructor(private val repository: Repository) : ViewModel()
{
    /**
     * Written only with postValue from the IO thread, so values reach observers later on the main
     * thread. A Loading posted just before a fast Success may never be seen, because LiveData
     * keeps only the last pending posted value.
     */
    private val mRequestDetailsResponse = MutableLiveData<Event<Resource<RequestDetailsResponse>>>()
    private val mCancelRequestResponse = MutableLiveData<Event<Resource<CancelRequestResponse>>>()
    private val mResubmitRequestResponse = MutableLiveData<Event<Resource<ResubmitRequestResponse>>>()

    /**
     * Hands out the same instance as LiveData, so observers can read the stream but not post into
     * it.
     */
    fun getRequestDetailsResponse() : LiveData<Event<Resource<RequestDetailsResponse>>>
    {
        return mRequestDetailsResponse
    }
    fun getCancelRequestResponse() : LiveData<Event<Resource<CancelRequestResponse>>>
    {
        return mCancelRequestResponse
    }
    fun getResubmitRequestResponse() : LiveData<Event<Resource<ResubmitRequestResponse>>>
    {
        return mResubmitRequestResponse
    }


    /**
     * Returns the launched Job, which is tied to viewModelScope and is cancelled when the view
     * model is cleared.
     */
    fun fetchRequestDetails(body: RequestBody) = viewModelScope.launch(Dispatchers.IO)
    {
        mRequestDetailsResponse.postValue(Event(Resource.Loading()))
        try
        {
            val response = repository.requestDetails(body)
            // A successful status with a null body posts nothing more, so observers stay on the
            // Loading state.
            if (response.isSuccessful)
            {
                response.body()?.let()
                {
                    mRequestDetailsResponse.postValue(Event(Resource.Success(it)))
                    return@launch
                }
            }
            else
                mRequestDetailsResponse.postValue(Event(Resource.Error(response.message())))
        }catch (t : Throwable)
        {
            // An IOException, such as a dropped connection, is reported as no connection. Every
            // other throwable becomes the fixed Conversion Error message.
            when(t)
            {
                is IOException -> mRequestDetailsResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mRequestDetailsResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
    /**
     * Follows the same Loading-then-result sequence as fetchRequestDetails, but cancels the
     * request in body. Its results go only to the cancel stream.
     */
    fun cancelRequest(body: RequestBody) = viewModelScope.launch(Dispatchers.IO)
    {
        mCancelRequestResponse.postValue(Event(Resource.Loading()))
        try
        {
            val response = repository.cancelRequest(body)
            if (response.isSuccessful)
            {
                response.body()?.let()
                {
                    mCancelRequestResponse.postValue(Event(Resource.Success(it)))
                    return@launch
                }
            }
            else
                mCancelRequestResponse.postValue(Event(Resource.Error(response.message())))
        }catch (t : Throwable)
        {
            when(t)
            {
                is IOException -> mCancelRequestResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mCancelRequestResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
    /**
     * Sends the resubmitted fields and mirrors the other two calls. A successful response with no
     * body again leaves the stream on Loading.
     */
    fun resubmitRequestFields(body: ResubmitRequestBody) = viewModelScope.launch(Dispatchers.IO)
    {
        mResubmitRequestResponse.postValue(Event(Resource.Loading()))
        try
        {
            val response = repository.resubmitRequest(body)
            if (response.isSuccessful)
            {
                response.body()?.let()
                {
                    mResubmitRequestResponse.postValue(Event(Resource.Success(it)))
                    return@launch
                }
            }
            else
                mResubmitRequestResponse.postValue(Event(Resource.Error(response.message())))
        }catch (t : Throwable)
        {
            when(t)
            {
                is IOException -> mResubmitRequestResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mResubmitRequestResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
