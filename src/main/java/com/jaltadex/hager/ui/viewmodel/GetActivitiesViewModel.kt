/*
 * Fetches the activities list for the given request body and exposes progress and result as
 * LiveData of wrapped Resource states. It follows the same sequence of Loading, then Success or
 * Error, as the other view models.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.GetActivitiesBody
import com.jaltadex.hager.data.model.get_activities.GetActivitiesResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetActivitiesViewModel @Inject constructor(private val repository: Repository) :
    ViewModel() {
    /**
     * The private mutable holder is paired with a read-only LiveData getter, so only this class
     * can publish states.
     */
    private val mGetActivitiesResponse = MutableLiveData<Event<Resource<GetActivitiesResponse>>>()
    val getActivitiesResponse: LiveData<Event<Resource<GetActivitiesResponse>>>
        get() = mGetActivitiesResponse


    fun getActivitiesList(body: GetActivitiesBody) = viewModelScope.launch(Dispatchers.IO) {
        // postValue hands values to the main thread asynchronously, so a fast reply can replace
        // Loading before observers receive it.
        mGetActivitiesResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.getActivities(body)
            if (response.isSuccessful) {
                response.body()?.let {
                    mGetActivitiesResponse.postValue(Event(Resource.Success(it)))
                }
            } else {
                // An unsuccessful reply reports the response's own message, unlike the fixed
                // strings used for thrown errors.
                mGetActivitiesResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (t: Throwable) {
            when (t) {
                is IOException -> mGetActivitiesResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mGetActivitiesResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
