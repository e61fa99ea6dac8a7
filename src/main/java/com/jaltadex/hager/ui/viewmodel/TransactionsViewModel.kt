/*
 * Fetches transactions for the given auth value on Dispatchers.IO. It publishes Loading, then
 * Success or Error, each wrapped in an Event, through a LiveData whose mutable side stays private.
 * Nothing is loaded until fetchTransactions is called, and each call posts a fresh Loading before
 * its result.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.transactions.TransactionsResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransactionsViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    private val mTransactionsResponse = MutableLiveData<Event<Resource<TransactionsResponse>>>()
    val transactionsResponse: LiveData<Event<Resource<TransactionsResponse>>>
        get() = mTransactionsResponse

    fun fetchTransactions(
        auth: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Loading and the result are both posted from the IO thread. LiveData keeps only the
        // latest pending post, so a fast response can replace Loading before observers see it.
        mTransactionsResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.fetchTransactions(auth)
            if (response.isSuccessful) {
                response.body()?.let { result ->
                    mTransactionsResponse.postValue(Event(Resource.Success(result)))
                }
                return@launch
            }
            // Reached when isSuccessful is false, and the error text is response.message(), not a
            // fixed string.
            mTransactionsResponse.postValue(Event(Resource.Error(response.message())))

        } catch(t: Throwable) {
            when (t) {
                is IOException -> mTransactionsResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mTransactionsResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
