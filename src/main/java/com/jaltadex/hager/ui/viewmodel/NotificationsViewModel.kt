/*
 * Fetches notifications for an auth string on an IO coroutine and shows progress and outcome to
 * the UI through one LiveData. Each call posts Loading and then Success with the body, an Error
 * with the HTTP message, or an Error picked from the thrown exception's type.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.notifications.NotificationsResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /**
     * Because this is written with postValue from a background thread, quick successive posts can
     * merge, and observers then see only the last one.
     */
    private val mNotificationsResponse : MutableLiveData<Event<Resource<NotificationsResponse?>?>?> = MutableLiveData()
    val notificationsResponse : LiveData<Event<Resource<NotificationsResponse?>?>?>
        get() = mNotificationsResponse

    /**
     * Each call starts a new Job, so two quick calls run two requests whose results land on the
     * same LiveData in whatever order they finish.
     */
    fun fetchNotifications(auth : String) = viewModelScope.launch(Dispatchers.IO) {
        mNotificationsResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.fetchNotifications(auth)
            if (response.isSuccessful){
                // A successful response without a body posts nothing
                response.body()?.let { mNotificationsResponse.postValue(Event(Resource.Success(it))) }
            } else {
                // On a non-2xx reply, the HTTP status message becomes the error text.
                mNotificationsResponse.postValue(Event(Resource.Error(response.message())))
            }
        }catch (t : Throwable){
            // An IOException becomes No Internet Connection, and any other failure, for example
            // while parsing the body, becomes Conversion Error.
            when(t){
                is IOException -> mNotificationsResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else ->  mNotificationsResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
