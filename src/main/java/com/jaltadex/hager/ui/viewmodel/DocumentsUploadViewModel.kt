/*
 * Uploads a DocUploadBody through the repository on a background coroutine and reports progress on
 * one LiveData stream. Each call to uploadFields posts Loading, then one of three results: Success
 * with the parsed body, Error with the HTTP status message, or Error with a fixed text when the
 * call throws. Observers read uploadResponse, which exposes the mutable field as read-only.
 */
package com.jaltadex.hager.ui.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.DocUploadBody
import com.jaltadex.hager.data.model.upload_docs.UploadDocResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocumentsUploadViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    private val mUploadResponse = MutableLiveData<Event<Resource<UploadDocResponse>>>()

    val uploadResponse: LiveData<Event<Resource<UploadDocResponse>>>
        get() = mUploadResponse

    /**
     * Returns the launched Job. Calls are not deduplicated, so overlapping uploads post into the
     * same stream in whatever order they finish.
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun uploadFields(body: DocUploadBody) = viewModelScope.launch(Dispatchers.IO) {

        mUploadResponse.postValue(Event(Resource.Loading()))

        try {
            val response = repository.uploadDocs(body)

            if (response.isSuccessful) {
                // A successful response with a null body posts nothing, so Loading stays the last
                // value.
                response.body()?.run {
                    mUploadResponse.postValue(Event(Resource.Success(this)))
                }
            } else {
                mUploadResponse.postValue(Event(Resource.Error(response.message())))
            }
        } catch (t: Throwable) {
            when (t) {
                is IOException -> mUploadResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mUploadResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
