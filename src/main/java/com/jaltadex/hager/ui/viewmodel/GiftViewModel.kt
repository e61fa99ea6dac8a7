/*
 * Loads the gift data for an authorized user and exposes the request's stages as LiveData of
 * wrapped Resource states. fetchGifts takes the auth string from the caller and passes it to the
 * repository's fetchOffers. It posts Loading first, then Success or Error.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.gift.GiftResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GiftViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    private val mGiftsResponse = MutableLiveData<Event<Resource<GiftResponse>>>()
    val giftsResponse: LiveData<Event<Resource<GiftResponse>>>
        get() = mGiftsResponse

    /**
     * Runs the request on the IO dispatcher. Nothing is fetched until a caller supplies auth,
     * unlike FaqsViewModel, which loads in its init block.
     */
    fun fetchGifts(auth: String) = viewModelScope.launch(Dispatchers.IO) {
        mGiftsResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.fetchOffers(auth)
            if (response.isSuccessful) {
                response.body()?.let {
                    mGiftsResponse.postValue(Event(Resource.Success(it)))
                }
            } else {
                mGiftsResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (t: Throwable) {
            when (t) {
                is IOException -> mGiftsResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mGiftsResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
