/*
 * Loads loyalty rules for an auth string on an IO coroutine and reports the result through one
 * LiveData that the UI observes. Each call first posts Loading. It then posts Success with the
 * body, an Error with the HTTP message, or an Error chosen by the type of the thrown exception.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.loyalty_rules.LoyaltyRulesResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoyaltyRulesViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /**
     * The stream is written only from background threads with postValue, while the UI reads it
     * through the read-only loyaltyRulesResponse getter.
     */
    private val mLoyaltyRulesResponse : MutableLiveData<Event<Resource<LoyaltyRulesResponse?>?>?> = MutableLiveData()
    val loyaltyRulesResponse : LiveData<Event<Resource<LoyaltyRulesResponse?>?>?>
        get() = mLoyaltyRulesResponse

    /**
     * Returns the launched Job, which is cancelled along with viewModelScope when the ViewModel is
     * cleared.
     */
    fun fetchLoyaltyRules(auth : String) = viewModelScope.launch(Dispatchers.IO) {
        mLoyaltyRulesResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.fetchLoyaltyRules(auth)
            if (response.isSuccessful){
                // A successful response without a body posts nothing
                response.body()?.let { mLoyaltyRulesResponse.postValue(Event(Resource.Success(it))) }
            } else {
                // A non-2xx reply uses the HTTP status message as the error text, so a 404 shows
                // its reason phrase.
                mLoyaltyRulesResponse.postValue(Event(Resource.Error(response.message())))
            }
        }catch (t : Throwable){
            // An IOException means the call did not complete and is shown as no connection; any
            // other throwable, such as a body parse failure, becomes Conversion Error.
            when(t){
                is IOException -> mLoyaltyRulesResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else ->  mLoyaltyRulesResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
