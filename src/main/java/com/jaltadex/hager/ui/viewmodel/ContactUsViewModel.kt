/*
 * Handles two independent requests, each with its own private MutableLiveData and public read-only
 * view: contact details are loaded automatically when the ViewModel is built, and feedback is sent
 * only when feedbackFields is called. Both run on Dispatchers.IO inside viewModelScope and post
 * Loading, then Success or Error, wrapped in Event.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.SendFeedbackBody
import com.jaltadex.hager.data.model.contact_us.ContactUsResponse
import com.jaltadex.hager.data.model.feedback.FeedbackResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactUsViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * Declared above the init block so it is already initialized when the coroutine launched there
     * posts to it.
     */
    private val mContactUsResponse = MutableLiveData<Event<Resource<ContactUsResponse>>>()
    private val mFeedbackResponse = MutableLiveData<Event<Resource<FeedbackResponse>>>()

    /**
     * Starts loading contact details as soon as the ViewModel is created, so the screen need not
     * trigger it.
     */
    init {
        fetchContactUs()
    }

    /**
     * Custom getter with no backing field, so its position after init does not matter.
     */
    val contactUsResponse: LiveData<Event<Resource<ContactUsResponse>>>
        get() = mContactUsResponse

    val feedbackResponse: LiveData<Event<Resource<FeedbackResponse>>>
        get() = mFeedbackResponse

    /**
     * Public as well as called from init, so the UI can call it again to retry after an error.
     */
    fun fetchContactUs(): Job = viewModelScope.launch(Dispatchers.IO) {
        mContactUsResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.fetchContactUs()
            if (response.isSuccessful) {
                response.body()?.let { mResultResponse ->
                    mContactUsResponse.postValue(Event(Resource.Success(mResultResponse)))
                }
            } else {
                // HTTP error statuses return normally from the call and are reported with the
                // response's status message.
                mContactUsResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (e: IOException) {
            // The IOException clause precedes the Throwable clause; reversed, network failures
            // would surface as conversion errors.
            mContactUsResponse.postValue(Event(Resource.Error("No Internet Connection")))
        } catch (t: Throwable) {
            mContactUsResponse.postValue(Event(Resource.Error("Conversion Error")))
        }
    }

    /**
     * Each call posts Loading first, so observers of feedbackResponse can disable the form until
     * Success or Error arrives.
     */
    fun feedbackFields(body: SendFeedbackBody): Job = viewModelScope.launch(Dispatchers.IO) {
        mFeedbackResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.sendFeedback(body)
            if (response.isSuccessful) {
                response.body()?.let { mResultResponse ->
                    mFeedbackResponse.postValue(Event(Resource.Success(mResultResponse)))
                }
            } else {
                mFeedbackResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (e: IOException) {
            // Network failures such as no connectivity are reported separately from other failures
            // caught below.
            mFeedbackResponse.postValue(Event(Resource.Error("No Internet Connection")))
        } catch (t: Throwable) {
            mFeedbackResponse.postValue(Event(Resource.Error("Conversion Error")))
        }
    }


}
