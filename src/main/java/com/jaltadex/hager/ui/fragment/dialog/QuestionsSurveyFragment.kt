/*
 * Runs a bottom sheet that walks through a list of four-option questions one at a time, styled as
 * a quiz when surveyType is "Quizz" and as a poll otherwise. The host hands over the survey id,
 * questions, callback and type through setList before the sheet is shown; onViewCreated then runs
 * init, which wires the clicks, renders the question at pos and sets the header. Tapping an option
 * records an AnswerItem and a key from "option1" to "option4" for the current question. The bottom
 * button scores that key against correctAnswer, stores the answer at index pos and moves on; on
 * the last question it turns into submit. Submit adds the final answer, disables the button and
 * passes the collected answers, plus the point count for quizzes, to the listener.
 */
package com.jaltadex.hager.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.AnswerItem
import com.jaltadex.hager.data.model.AnswerModel
import com.jaltadex.hager.data.model.QuizAnswerModel
import com.jaltadex.hager.data.model.home.SurveyQuestionsItem
import com.jaltadex.hager.databinding.FragmentQuestionsSurveyBinding
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.errorToastMessage

class QuestionsSurveyFragment : BottomSheetDialogFragment() {
    /**
     * 1-based number shown as "qusNo/total", so pos 2 of 5 questions shows "3/5".
     */
    private var qusNo = 1
    /**
     * Counts questions whose chosen key equals correctAnswer; it grows in both modes but only the
     * quiz submit sends it.
     */
    var points = 0
    /**
     * Index into questions of the question on screen; it only grows, by one per accepted Next tap.
     */
    private var pos = 0
    /**
     * Answer built by the latest option tap; setQuestions resets it to null, so each question
     * needs its own tap.
     */
    private var answerItem:AnswerItem? = null
    /**
     * Answers in question order; add(pos, …) stays in range because each question adds exactly one
     * answer before pos moves on.
     */
    private var answerList = arrayListOf<AnswerItem>()
    private var questions = arrayListOf<SurveyQuestionsItem>()
    private var optionSelected = false
    private var listener: OnClickListener? = null
    var binding: FragmentQuestionsSurveyBinding? = null
    /**
     * Key of the tapped option, "option1" to "option4", matched against correctAnswer; empty means
     * no option has been picked for the current question.
     */
    private var selectedOptionField = ""
    private var auth: String? = null
    private var surveyId: String? = null
    /**
     * Only the exact, case-sensitive value "Quizz" selects quiz styling and onSubmitQuiz; any
     * other value, null included, behaves as a poll.
     */
    private var surveyType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the root view itself.
        binding = FragmentQuestionsSurveyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }

    private fun init() {
        // Without questions (none sent, or the sheet restored after a recreation without setList)
        // there is nothing to answer, so the sheet closes.
        if (questions.isEmpty()) return dismiss()
        // Bearer header value built from the token of the stored session user.
        auth = "Bearer " + SessionSaveUser.getInstance(requireContext())?.user?.token
        onClickEvents()
        // Renders question 0 and restores any highlight stored on it; with a single question this
        // also switches the button to submit at once.
        setQuestions(pos)
        headText()
    }

    private fun headText() {
        val white = ContextCompat.getColor(requireContext(),R.color.white)
        val darkBlue = ContextCompat.getColor(requireContext(),R.color.darkBlue)
        if(surveyType == "Quizz"){
            binding?.tvHeadText?.text = "Quiz"
            binding?.cslQuestionBg?.setBackgroundResource(R.drawable.question_bg)
            binding?.tvQuestionText?.setTextColor(white)
        }else{
            binding?.tvHeadText?.text = "Poll"
            binding?.cslQuestionBg?.setBackgroundResource(R.color.white)
            binding?.tvQuestionText?.setTextColor(darkBlue)
        }
    }

    private fun onClickEvents() {

        // One button serves as both Next and Submit; which branch runs depends on its current
        // text, which is switched to R.string.submit once the last question is reached.
        binding?.btNext?.setOnClickListener {
         if(binding?.btNext?.text == "Next"){
             // next button
             if(surveyType == "Quizz"){
                 if(selectedOptionField.isNotEmpty()){
                     // correctAnswer is compared with the key, not the option text, so a match
                     // needs it to hold one of "option1" to "option4".
                     if(selectedOptionField == questions[pos].correctAnswer){
                         points += 1
                     }
                     answerItem?.let { answer -> answerList.add(pos, answer) }
                     // With 3 questions, the first Next moves pos from 0 to 1 and the second from
                     // 1 to 2; since 2 equals size - 1, the button then reads submit and the third
                     // tap takes the submit branch.
                     pos++
                     setQuestions(pos)
                     if(pos == questions.size - 1){
                         binding?.btNext?.text = requireContext().getString(R.string.submit)
                     }
                 }else{
                     errorToastMessage(requireContext(), "Please select an option")
                 }
             }else{
                 // Same steps as the quiz branch; points are still counted, though AnswerModel
                 // does not carry them.
                 if(selectedOptionField.isNotEmpty()){
                     if(selectedOptionField == questions[pos].correctAnswer){
                         points += 1
                     }
                     answerItem?.let { answer -> answerList.add(pos, answer) }
                     pos++
                     setQuestions(pos)
                     if(pos == questions.size - 1){
                         binding?.btNext?.text = requireContext().getString(R.string.submit)
                     }
                 }else{
                     errorToastMessage(requireContext(), "Please select an option")
                 }
             }

        }else{
             if(surveyType == "Quizz"){
                 // submit button
                 println("----->position"+pos)
                 // Submit also needs a fresh selection on the last question before anything is
                 // sent.
                 if(selectedOptionField.isNotEmpty()){
                     if(selectedOptionField == questions[pos].correctAnswer){
                         points += 1
                     }
                     // The final answer goes in at index pos, so the list then holds one entry per
                     // question.
                     answerItem?.let { answer ->
                         answerList.add(pos, answer)
                         // One submit only: a second tap before the sheet closes does nothing.
                         binding?.btNext?.isEnabled = false
                         surveyId?.let {
                             // The quiz result carries the score as a string, for example "2" when
                             // two of the chosen keys matched.
                             listener?.onSubmitQuiz(it, QuizAnswerModel(it, answerList, points.toString())) }
                     }
                 }else{
                     errorToastMessage(requireContext(), "Please select an option")
                 }
             }else{
                 if(selectedOptionField.isNotEmpty()){
                     if(selectedOptionField == questions[pos].correctAnswer){
                         points += 1
                     }
                     answerItem?.let { answer ->
                         answerList.add(pos, answer)
                         binding?.btNext?.isEnabled = false
                         // The poll result carries only the answers, without the score.
                         surveyId?.let { listener?.onSubmitSurvey(it, AnswerModel(it, answerList)) }
                     }
                 }else{
                     errorToastMessage(requireContext(), "Please select an option")
                 }
             }

         }
        }
        binding?.tvOption1?.setOnClickListener {
            // The answer pairs the question id with the option's text, while selectedOptionField
            // keeps the key used for scoring.
            answerItem = AnswerItem(questions[pos].questionId, questions[pos].option1)
            selectedOption(R.id.tv_option_1)
            selectedOptionField = "option1"
        }
        binding?.tvOption2?.setOnClickListener {
            answerItem = AnswerItem(questions[pos].questionId, questions[pos].option2)
            selectedOption(R.id.tv_option_2)
            selectedOptionField = "option2"

        }
        binding?.tvOption3?.setOnClickListener {
            answerItem = AnswerItem(questions[pos].questionId, questions[pos].option3)
            selectedOption(R.id.tv_option_3)
            selectedOptionField = "option3"

        }
        binding?.tvOption4?.setOnClickListener {
            answerItem = AnswerItem(questions[pos].questionId, questions[pos].option4)
            selectedOption(R.id.tv_option_4)
            selectedOptionField = "option4"
        }
    }

    /**
     * Renders question pos and clears the pending selection first, so an answer picked for the
     * previous question cannot be counted for this one.
     */
    private fun setQuestions(pos: Int) {
        println("----3456>question"+questions)
        // With one question the Next branch is never reached, so the button has to read submit
        // from the start.
        if(questions.size == 1){
            binding?.btNext?.text = requireContext().getString(R.string.submit)
        }

        answerItem = null
        selectedOptionField = ""
        optionSelected = false
        qusNo = pos + 1
        binding?.tvQusNo?.text = "$qusNo/${questions.size}"
        binding?.tvQuestionText?.text = questions[pos].question
        binding?.tvOption1?.text = questions[pos].option1
        binding?.tvOption2?.text = questions[pos].option2
        binding?.tvOption3?.text = questions[pos].option3
        binding?.tvOption4?.text = questions[pos].option4
        // A highlight restored here does not set selectedOptionField or answerItem, so Next still
        // asks for a tap; any value other than the four option ids leaves all options unselected.
        selectedOption(questions[pos].answerClickedView)
    }

    /**
     * Shared by the option taps and setQuestions; it highlights the option with the given view id
     * and records that id on questions[pos], using the field pos.
     */
    private fun selectedOption(textViewId: Int) {
        val white = ContextCompat.getColor(requireContext(),R.color.white)
        val lightBlue = ContextCompat.getColor(requireContext(),R.color.light_blue)
    // The chosen option gets square_corner_bg with white text; the others get
    // square_corner_bg_ques in a quiz or a dashed outline in a poll, with light blue text.
    when (textViewId) {
        R.id.tv_option_1 -> {
            if(surveyType == "Quizz"){
                binding?.tvOption1?.setBackgroundResource(R.drawable.square_corner_bg)
                binding?.tvOption2?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption3?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption4?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption1?.setTextColor(white)
                binding?.tvOption2?.setTextColor(lightBlue)
                binding?.tvOption3?.setTextColor(lightBlue)
                binding?.tvOption4?.setTextColor(lightBlue)
            }else{
                binding?.tvOption1?.setBackgroundResource(R.drawable.square_corner_bg)
                binding?.tvOption2?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption3?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption4?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption1?.setTextColor(white)
                binding?.tvOption2?.setTextColor(lightBlue)
                binding?.tvOption3?.setTextColor(lightBlue)
                binding?.tvOption4?.setTextColor(lightBlue)
            }
            // Stored on the item so setQuestions can re-highlight it; because questions is the
            // caller's list, the id is written into the caller's items.
            questions[pos].answerClickedView = R.id.tv_option_1
            optionSelected = true
        }

        R.id.tv_option_2 -> {
            if(surveyType == "Quizz"){
                binding?.tvOption1?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption2?.setBackgroundResource(R.drawable.square_corner_bg)
                binding?.tvOption3?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption4?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption1?.setTextColor(lightBlue)
                binding?.tvOption2?.setTextColor(white)
                binding?.tvOption3?.setTextColor(lightBlue)
                binding?.tvOption4?.setTextColor(lightBlue)
            }else{
                binding?.tvOption1?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption2?.setBackgroundResource(R.drawable.square_corner_bg)
                binding?.tvOption3?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption4?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption1?.setTextColor(lightBlue)
                binding?.tvOption2?.setTextColor(white)
                binding?.tvOption3?.setTextColor(lightBlue)
                binding?.tvOption4?.setTextColor(lightBlue)
            }
            questions[pos].answerClickedView = R.id.tv_option_2
            optionSelected = true
        }

        R.id.tv_option_3 -> {
            if(surveyType == "Quizz"){
                binding?.tvOption1?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption2?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption3?.setBackgroundResource(R.drawable.square_corner_bg)
                binding?.tvOption4?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption1?.setTextColor(lightBlue)
                binding?.tvOption2?.setTextColor(lightBlue)
                binding?.tvOption3?.setTextColor(white)
                binding?.tvOption4?.setTextColor(lightBlue)
            }else {
                binding?.tvOption1?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption2?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption3?.setBackgroundResource(R.drawable.square_corner_bg)
                binding?.tvOption4?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption1?.setTextColor(lightBlue)
                binding?.tvOption2?.setTextColor(lightBlue)
                binding?.tvOption3?.setTextColor(white)
                binding?.tvOption4?.setTextColor(lightBlue)
            }
            questions[pos].answerClickedView = R.id.tv_option_3
            optionSelected = true
        }

        R.id.tv_option_4 -> {
            if(surveyType == "Quizz"){
                binding?.tvOption1?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption2?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption3?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption4?.setBackgroundResource(R.drawable.square_corner_bg)
                binding?.tvOption1?.setTextColor(lightBlue)
                binding?.tvOption2?.setTextColor(lightBlue)
                binding?.tvOption3?.setTextColor(lightBlue)
                binding?.tvOption4?.setTextColor(white)
            }else{
                binding?.tvOption1?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption2?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption3?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption4?.setBackgroundResource(R.drawable.square_corner_bg)
                binding?.tvOption1?.setTextColor(lightBlue)
                binding?.tvOption2?.setTextColor(lightBlue)
                binding?.tvOption3?.setTextColor(lightBlue)
                binding?.tvOption4?.setTextColor(white)
            }
            questions[pos].answerClickedView = R.id.tv_option_4
            optionSelected = true
        }

        else -> {
            // No option chosen: a quiz shows every option in light blue, a poll shows white text
            // on dashed outlines; answerClickedView is left as it was.
            if(surveyType == "Quizz"){
                binding?.tvOption1?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption2?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption3?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption4?.setBackgroundResource(R.drawable.square_corner_bg_ques)
                binding?.tvOption1?.setTextColor(lightBlue)
                binding?.tvOption2?.setTextColor(lightBlue)
                binding?.tvOption3?.setTextColor(lightBlue)
                binding?.tvOption4?.setTextColor(lightBlue)
            }else{
                binding?.tvOption1?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption2?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption3?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption4?.setBackgroundResource(R.drawable.square_dash_line_small)
                binding?.tvOption1?.setTextColor(white)
                binding?.tvOption2?.setTextColor(white)
                binding?.tvOption3?.setTextColor(white)
                binding?.tvOption4?.setTextColor(white)
            }
        }
    }
}
    /**
     * Has to be called before the sheet is shown; if questions is still empty when init runs, the
     * sheet dismisses itself.
     */
    fun setList(surveyId: String, list: List<SurveyQuestionsItem>, listener: OnClickListener, surveyType: String) {
        this.surveyId = surveyId
        // A cast, not a copy: the runtime list must be an ArrayList or this throws
        // ClassCastException, and the fragment then works on the caller's own list.
        this.questions = list as ArrayList<SurveyQuestionsItem>
        this.listener = listener
        this.surveyType = surveyType
    }
    /**
     * Receives the result of the submit tap: onSubmitQuiz when surveyType is "Quizz",
     * onSubmitSurvey for any other type, and only when surveyId is not null.
     */
    interface OnClickListener {
        fun onSubmitSurvey(surveyId: String, answerModel: AnswerModel)
        fun onSubmitQuiz(surveyId: String, quizAnswerModel: QuizAnswerModel)

    }
}
