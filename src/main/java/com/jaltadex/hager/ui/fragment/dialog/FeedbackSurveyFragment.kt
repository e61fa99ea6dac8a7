/*
 * Goes through survey questions one at a time. ratings, indexed by pos, keeps a rating for each
 * question. Previous and Next change pos, and setQuestion redraws the counter, question text,
 * stars, value text and buttons. setList must be called before the sheet is shown, because it
 * sizes ratings to the question count. With no questions, setQuestion returns early and Next does
 * nothing.
 */
package com.jaltadex.hager.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.AnswerItem
import com.jaltadex.hager.data.model.AnswerModel
import com.jaltadex.hager.data.model.home.SurveyQuestionsItem
import com.jaltadex.hager.databinding.FragmentFeedbackSurveyBinding
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import kotlin.math.ceil

/**
 * The "Feedback" survey: one star rating per question. On submit the ratings go to the listener as
 * an AnswerModel, which HomeFragment posts to survey-response.
 */
class FeedbackSurveyFragment : BottomSheetDialogFragment() {
    /**
     * Index of the question on screen; the guards on Previous and Next keep it within
     * questions.indices.
     */
    private var pos = 0
    private var questions = arrayListOf<SurveyQuestionsItem>()
    // One rating per question, 0 until the user rates it.
    private var ratings = IntArray(0)
    private var listener: OnClickListener? = null
    var binding: FragmentFeedbackSurveyBinding? = null
    private var surveyId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedbackSurveyBinding.inflate(inflater, container, false)
        // binding was assigned on the line before, so this !! never throws.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding?.tvHeadText?.text = "Feedback"
        onClickEvents()
        // pos is 0 here, so the sheet opens on the first question, or shows no question if the
        // list is empty.
        setQuestion(pos)
    }

    private fun onClickEvents() {
        // Also called when setQuestion restores a saved rating, which stores the same value again.
        binding?.rbFeedback?.setOnRatingBarChangeListener { _, rating, _ ->
            if (pos in ratings.indices) {
                // Half stars count as the whole star above them.
                ratings[pos] = ceil(rating).toInt()
                // Worked example: a rating of 3.5 stores 4 and shows "4/5"; a rating of 0 stores 0
                // and clears the value text.
                showRatingValue(ratings[pos])
            }
        }

        binding?.tvPrevious?.setOnClickListener {
            // Going back keeps later ratings; they appear again when the user returns to those
            // questions.
            if (pos > 0) {
                pos--
                setQuestion(pos)
            }
        }

        binding?.btNext?.setOnClickListener {
            // Guards the empty case: with no questions ratings has no index 0, so the tap is
            // ignored.
            if (pos !in ratings.indices) return@setOnClickListener
            // Moving forward needs a rating above 0 at each step, and the last question is reached
            // only through Next, so a submit happens only when every rating is above 0.
            if (ratings[pos] == 0) {
                errorToastMessage(requireContext(), "Please select a rating")
                return@setOnClickListener
            }
            // With 3 questions, Next moves pos from 0 to 1 to 2 and submits at 2.
            if (pos < questions.size - 1) {
                pos++
                setQuestion(pos)
            } else {
                // Last question: every rating is sent as the answer of its question.
                val answerList = arrayListOf<AnswerItem>()
                // ratings has one slot per question, so every index is in range; each rating is
                // sent as text, for example 4 as "4".
                questions.forEachIndexed { index, question ->
                    answerList.add(AnswerItem(question.questionId, ratings[index].toString()))
                }
                // One submit only: a second tap before the sheet closes does nothing.
                binding?.btNext?.isEnabled = false
                // With no survey id nothing is sent and the button stays disabled; the sheet does
                // not dismiss itself in either case.
                surveyId?.let { id -> listener?.onSubmitSurvey(id, AnswerModel(id, answerList)) }
            }
        }
    }

    /**
     * Restores the saved rating first, so returning to a question shows the earlier choice; the
     * button reads submit only on the last question.
     */
    private fun setQuestion(pos: Int) {
        if (pos !in questions.indices) return
        // For example, pos 1 of 3 questions shows "2/3".
        binding?.tvQusNo?.text = "${pos + 1}/${questions.size}"
        binding?.tvQuestionText?.text = questions[pos].question
        binding?.rbFeedback?.rating = ratings[pos].toFloat()
        showRatingValue(ratings[pos])
        if (pos == 0) binding?.tvPrevious?.hide() else binding?.tvPrevious?.show()
        binding?.btNext?.text =
            if (pos == questions.size - 1) requireContext().getString(R.string.submit) else "Next"
    }

    /**
     * 0 means unrated, so no value text is shown.
     */
    private fun showRatingValue(rating: Int) {
        binding?.tvFeedbackValue?.text = if (rating == 0) "" else "$rating/5"
    }

    /**
     * Copies the list and sets every rating to 0, so calling it again discards earlier ratings.
     */
    fun setList(surveyId: String, list: List<SurveyQuestionsItem>, listener: OnClickListener) {
        this.surveyId = surveyId
        this.questions = ArrayList(list)
        this.ratings = IntArray(list.size)
        this.listener = listener
    }

    /**
     * Receives the survey id and its answers; closing the sheet is left to the receiver.
     */
    interface OnClickListener {
        fun onSubmitSurvey(surveyId: String, answerModel: AnswerModel)
    }
}
