/*
 * Fetches the top-up list with the given auth value and reports progress and outcome on a
 * read-only LiveData as Event-wrapped Loading, Success or Error resources. The work runs on
 * Dispatchers.IO inside viewModelScope, so nothing is fetched until the UI calls fetchTopUpList.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.topup.GetTopUpResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TopUpViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    private val mTopUpResponse = MutableLiveData<Event<Resource<GetTopUpResponse>>>()
    val topUpResponse: LiveData<Event<Resource<GetTopUpResponse>>>
        get() = mTopUpResponse

    /**
     * auth is passed unchanged to repository.fetchTopUpList, and this class neither checks nor
     * stores it.
     */
    fun fetchTopUpList(
        auth: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        mTopUpResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.fetchTopUpList(auth)
            if (response.isSuccessful) {
                response.body()?.let { result ->
                    mTopUpResponse.postValue(Event(Resource.Success(result)))
                }
                return@launch
            }
            mTopUpResponse.postValue(Event(Resource.Error(response.message())))

        } catch(t: Throwable) {
            // Only IOException maps to "No Internet Connection", and every other throwable caught
            // here is reported as "Conversion Error".
            when (t) {
                is IOException -> mTopUpResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mTopUpResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
