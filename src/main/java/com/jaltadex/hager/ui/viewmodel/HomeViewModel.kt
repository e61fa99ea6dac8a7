/*
 * Runs three network calls (home details, survey submission and quiz result), each on an IO
 * coroutine tied to the ViewModel's lifetime, and reports each outcome through its own LiveData
 * stream. Every call follows the same path: post Loading, call the matching repository method,
 * then post Success with the body, Error with the response message, or a fixed Error text if the
 * call throws. The three streams share no state.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.HomeBody
import com.jaltadex.hager.data.model.QuizSelectedAnswersBody
import com.jaltadex.hager.data.model.SendSurveyBody
import com.jaltadex.hager.data.model.home.HomeResponse
import com.jaltadex.hager.data.model.quiz_response.QuizResultResponse
import com.jaltadex.hager.data.model.survey_response.SurveySendResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /**
     * The writable backing streams stay private so only this class posts to them, while screens
     * read them through the read-only properties below.
     */
    private val mHomeResponse = MutableLiveData<Event<Resource<HomeResponse>>>()
    private val mSurveySendResponse = MutableLiveData<Event<Resource<SurveySendResponse>>>()
    private val mQuizResultResponse = MutableLiveData<Event<Resource<QuizResultResponse>>>()

    val homeResponse: LiveData<Event<Resource<HomeResponse>>>
        get() = mHomeResponse

    val surveySendResponse: LiveData<Event<Resource<SurveySendResponse>>>
        get() = mSurveySendResponse

    val quizResultResponse: LiveData<Event<Resource<QuizResultResponse>>>
        get() = mQuizResultResponse

    /**
     * Returns the launched Job, so a caller may cancel or join it; the work runs on
     * Dispatchers.IO, which is why values are posted rather than set.
     */
    fun fetchHomeFields(body: HomeBody) = viewModelScope.launch(Dispatchers.IO) {
        // postValue hands values to the main thread and keeps only the latest pending one, so an
        // observer may never see Loading if the result is posted first.
        mHomeResponse.postValue(Event(Resource.Loading()))
        try {
            val mResponse = repository.fetchHomeDetails(body)
            if (mResponse.isSuccessful) {
                // A successful response with a null body posts nothing, leaving observers on
                // Loading.
                mResponse.body()?.let { result ->
                    mHomeResponse.postValue(Event(Resource.Success(result)))
                }
            } else {
                // Error carries the response's own message() text rather than a fixed string.
                mHomeResponse.postValue(Event(Resource.Error(mResponse.message())))
            }
        } catch (e: Throwable) {
            // An IOException maps to the network text; every other throwable maps to the fixed
            // conversion text, whatever its cause.
            when (e) {
                is IOException -> mHomeResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mHomeResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }

    /**
     * Same sequence as fetchHomeFields, applied to the survey stream through
     * repository.sendSurvey.
     */
    fun sendSurveyFields(body: SendSurveyBody) = viewModelScope.launch(Dispatchers.IO) {
        mSurveySendResponse.postValue(Event(Resource.Loading()))
        try {
            val mResponse = repository.sendSurvey(body)
            if (mResponse.isSuccessful) {
                mResponse.body()?.let { result ->
                    mSurveySendResponse.postValue(Event(Resource.Success(result)))
                }
            } else {
                mSurveySendResponse.postValue(Event(Resource.Error(mResponse.message())))
            }
        } catch (e: Throwable) {
            when (e) {
                is IOException -> mSurveySendResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mSurveySendResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
    /**
     * Same sequence again for quiz results; the println calls only trace which branch ran and do
     * not change what is posted.
     */
    fun quizResultFields(body: QuizSelectedAnswersBody) = viewModelScope.launch(Dispatchers.IO) {
        mQuizResultResponse.postValue(Event(Resource.Loading()))
        println("Im here 1")
        try {
            println("Im here 2")
            val mResponse = repository.quizResult(body)
            if (mResponse.isSuccessful) {
                println("Im here 4")
                mResponse.body()?.let { result ->
                    mQuizResultResponse.postValue(Event(Resource.Success(result)))
                }
            } else {
                println("Im here 5")
                mQuizResultResponse.postValue(Event(Resource.Error(mResponse.message())))
            }
        } catch (e: Throwable) {
            println("Im here 3" + e)
            when (e) {
                is IOException -> mQuizResultResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else -> mQuizResultResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}
