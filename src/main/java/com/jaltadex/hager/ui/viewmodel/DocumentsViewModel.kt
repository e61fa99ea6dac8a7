/*
 * Fetches the document list for a FetchDocsBody and publishes the outcome as a Resource on
 * documentResponse. fetchDocuments runs the repository call on Dispatchers.IO, so every update
 * goes through postValue rather than setValue. It posts Loading first and then one Success or
 * Error. An exception is classified only by its type: IOException becomes a connectivity message
 * and anything else becomes a conversion message.
 */
package com.jaltadex.hager.ui.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.FetchDocsBody
import com.jaltadex.hager.data.model.view_all_docs.AllDocsResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocumentsViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    private val mDocumentsResponse = MutableLiveData<Event<Resource<AllDocsResponse>>>()

    val documentResponse: LiveData<Event<Resource<AllDocsResponse>>>
        get() = mDocumentsResponse

    @SuppressLint("NullSafeMutableLiveData")
    fun fetchDocuments(fetchDocsBody: FetchDocsBody) = viewModelScope.launch(Dispatchers.IO) {

        // postValue hands the value to the main thread later. If the result is posted before that
        // happens, only the latest value is delivered, and an observer may never see Loading.
        mDocumentsResponse.postValue(Event(Resource.Loading()))

        try {
            val response = repository.fetchDocuments(fetchDocsBody)

            if (response.isSuccessful) {
                response.body()?.run {
                    mDocumentsResponse.postValue(Event(Resource.Success(this)))
                }
            } else {
                mDocumentsResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (t: Throwable) {
            when (t) {
                is IOException -> mDocumentsResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mDocumentsResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
