/*
 * Serves a profile screen through three separate request and result streams: fetching the profile,
 * uploading a profile picture and updating profile fields. Each public function starts a coroutine
 * on the IO dispatcher in viewModelScope, so it is cancelled when the ViewModel is cleared. The
 * coroutine posts Loading, calls the matching Repository method, then posts Success with the
 * response body or Error with a message. The streams share no state, so the calls may be made in
 * any order or at the same time.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.UpdateProfileBody
import com.jaltadex.hager.data.model.UploadFileBody
import com.jaltadex.hager.data.model.profile.ProfileResponse
import com.jaltadex.hager.data.model.profile.UpdateProfileResponse
import com.jaltadex.hager.data.model.profile_pic.UploadProfilePicResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {
    /**
     * Written only inside this class, from background threads through postValue; observers read it
     * through profileFetchResponse.
     */
    private val mProfileFetchResponse = MutableLiveData<Event<Resource<ProfileResponse>>>()
    val profileFetchResponse: LiveData<Event<Resource<ProfileResponse>>>
        get() = mProfileFetchResponse

    private val mUpdateProfileResponse = MutableLiveData<Event<Resource<UpdateProfileResponse>>>()
    val updateProfileResponse: LiveData<Event<Resource<UpdateProfileResponse>>>
        get() = mUpdateProfileResponse

    private val mUploadProfilePicResponse = MutableLiveData<Event<Resource<UploadProfilePicResponse>>>()
    val uploadProfilePicResponse: LiveData<Event<Resource<UploadProfilePicResponse>>>
        get() = mUploadProfilePicResponse


    /**
     * Returns the launched Job; auth goes to repository.fetchProfile unchanged.
     */
    fun profileFetchFields(auth: String) = viewModelScope.launch(Dispatchers.IO) {
        // postValue is needed because this runs off the main thread; observers receive the value
        // on the main thread.
        mProfileFetchResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.fetchProfile(auth)
            if (response.isSuccessful) {
                // If the response is successful but the body is null, nothing more is posted and
                // observers are left on Loading.
                response.body()?.let { profileResponse ->
                    mProfileFetchResponse.postValue(Event(Resource.Success(profileResponse)))
                }
            } else {
                // A non-2xx status is reported with the HTTP status message from the response.
                mProfileFetchResponse.postValue(Event(Resource.Error(response.message())))
            }

        }catch (t: Throwable){
            // An IOException stands for a network failure; any other Throwable, for example a body
            // that cannot be parsed, is reported as a conversion error.
            if(t is IOException)
                mProfileFetchResponse.postValue(Event(Resource.Error("No Internet Connection")))
            else
                mProfileFetchResponse.postValue(Event(Resource.Error("Conversion Error")))
        }
    }

    /**
     * Follows the same Loading, Success or Error flow as profileFetchFields, but reports on the
     * upload stream.
     */
    fun uploadProfilePic(body: UploadFileBody) = viewModelScope.launch(Dispatchers.IO) {
        mUploadProfilePicResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.uploadProfilePic(body)
            if (response.isSuccessful) {
                response.body()?.let { result ->
                    mUploadProfilePicResponse.postValue(Event(Resource.Success(result)))
                }
            } else {
                mUploadProfilePicResponse.postValue(Event(Resource.Error(response.message())))
            }

        }catch (t: Throwable){
            if(t is IOException)
                mUploadProfilePicResponse.postValue(Event(Resource.Error("No Internet Connection")))
            else
                mUploadProfilePicResponse.postValue(Event(Resource.Error("Conversion Error")))
        }
    }

    /**
     * Follows the same flow again for profile updates; a null body on success likewise leaves the
     * stream on Loading.
     */
    fun updateFields(body : UpdateProfileBody) = viewModelScope.launch(Dispatchers.IO) {
        mUpdateProfileResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.updateProfile(body)
            if (response.isSuccessful) {
                response.body()?.let { result ->
                    mUpdateProfileResponse.postValue(Event(Resource.Success(result)))
                }
            } else {
                mUpdateProfileResponse.postValue(Event(Resource.Error(response.message())))
            }

        }catch (t: Throwable){
            if(t is IOException)
                mUpdateProfileResponse.postValue(Event(Resource.Error("No Internet Connection")))
            else
                mUpdateProfileResponse.postValue(Event(Resource.Error("Conversion Error")))
        }
    }
}
