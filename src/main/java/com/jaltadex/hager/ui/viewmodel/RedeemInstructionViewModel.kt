/*
 * Loads the redeem instructions as soon as the ViewModel is created and exposes the result as
 * Event-wrapped Loading, Success or Error states. fetchRedeemInstructions can be called again to
 * reload, and each call posts a fresh Loading state followed by its outcome.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.redeem_instructions.RedeemInstructionsResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedeemInstructionViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {
    private val mRedeemInstructionsResponse = MutableLiveData<Event<Resource<RedeemInstructionsResponse>>>()
    val redeemInstructionsResponse: LiveData<Event<Resource<RedeemInstructionsResponse>>>
        get() = mRedeemInstructionsResponse

    /**
     * The holder above must be declared before this block, because initializers run in order and
     * the fetch posts to it.
     */
    init {
        fetchRedeemInstructions()
    }

    fun fetchRedeemInstructions() = viewModelScope.launch(Dispatchers.IO) {
        mRedeemInstructionsResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.fetchRedeemInstructions()
            if (response.isSuccessful) {
                // A successful response with a null body posts nothing more, so observers stay on
                // Loading.
                response.body()?.let { result ->
                    mRedeemInstructionsResponse.postValue(Event(Resource.Success(result)))
                }
            } else {
                mRedeemInstructionsResponse.postValue(Event(Resource.Error(response.message())))
            }

        }catch (t: Throwable){
            // Network IOExceptions get their own message; every other Throwable is reported as a
            // conversion error.
            if(t is IOException)
                mRedeemInstructionsResponse.postValue(Event(Resource.Error("No Internet Connection")))
            else
                mRedeemInstructionsResponse.postValue(Event(Resource.Error("Conversion Error")))
        }
    }
}
