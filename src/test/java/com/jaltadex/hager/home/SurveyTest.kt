/*
 * Drives the survey dialogs that home opens when the test server has a survey active: a
 * two-question quiz with a result sheet, a poll and a star-rating feedback form. activateSurvey
 * selects the survey by number (1 quiz, 2 poll, 3 feedback) before openMain brings up home. The
 * outcome is then checked on the server account's points and surveyAnswers.
 */
package com.jaltadex.hager.home

import com.jaltadex.hager.tap
import com.jaltadex.hager.AppTest
import com.jaltadex.hager.ui.activity.MainActivity
import com.jaltadex.hager.ui.fragment.dialog.FeedbackSurveyFragment
import com.jaltadex.hager.ui.fragment.dialog.NoPointPopupBottomSheet
import com.jaltadex.hager.ui.fragment.dialog.PointPopupBottomSheet
import com.jaltadex.hager.ui.fragment.dialog.QuestionsSurveyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SurveyTest : AppTest() {
    /**
     * The seeded demo account; the !! fails fast if the server lacks it.
     */
    private fun account() = server.account("demo@example.com")!!

    /** Opens home with the quiz active and answers it with the given options (1-4). */
    private fun answerQuiz(vararg options: Int): MainActivity {
        server.activateSurvey(1)
        val main = openMain()
        val b = fragment<QuestionsSurveyFragment>(main, "QuestionsSurveyFragment").binding!!
        assertEquals("Quiz", b.tvHeadText.text.toString())
        // Next with nothing chosen is refused with a toast, and the dialog stays on question 1 of
        // 2.
        b.btNext.tap()
        assertEquals("Please select an option", ShadowToast.getTextOfLatestToast())
        assertEquals("1/2", b.tvQusNo.text.toString())
        for (o in options) {
            // Options are 1-based, so o - 1 picks the view; each choice is followed by Next, which
            // moves on or, after the last answer, submits.
            listOf(b.tvOption1, b.tvOption2, b.tvOption3, b.tvOption4)[o - 1].tap()
            b.btNext.tap()
        }
        return main
    }

    @Test
    fun quizAnsweredRightEarnsPoints() {
        // Answers 2 then 1 are the right ones: 20 points are added to the 2400 start, giving 2420.
        val sheet = fragment<PointPopupBottomSheet>(answerQuiz(2, 1), "fragmentQuizResult")
        assertTrue(sheet.binding!!.tvYouEarnedPoints.text.contains("earned 20 points"))
        // The result animation must finish loading before the balance is checked.
        waitUntil { sheet.binding!!.lottiePoint.composition != null }
        assertEquals(2420, account().points)
    }

    @Test
    fun quizAnsweredWrongShowsNoPoints() {
        val sheet = fragment<NoPointPopupBottomSheet>(answerQuiz(1, 2), "fragmentQuizResult")
        assertTrue(sheet.binding!!.tvYouEarnedPoints.text.startsWith("Better luck"))
        // A wrong quiz leaves the balance at 2400, but the answers are still recorded under survey
        // 1.
        assertEquals(2400, account().points)
        assertTrue(1 in account().surveyAnswers)
    }

    @Test
    fun aQuizRestoredWhenTheScreenTurnsClosesAndHomeOpensItAgain() {
        server.activateSurvey(1)
        logIn()
        val controller = launch(MainActivity::class.java)
        fragment<QuestionsSurveyFragment>(controller.get(), "QuestionsSurveyFragment")
        // recreate() stands for a rotation; the restored activity must end up with exactly one
        // quiz dialog, back at question 1 of 2.
        val turned = controller.recreate().get()
        waitUntil { turned.supportFragmentManager.fragments.filterIsInstance<QuestionsSurveyFragment>().singleOrNull()?.binding?.tvQusNo?.text == "1/2" }
    }

    @Test
    fun pollAndFeedbackReachTheServer() {
        server.activateSurvey(2)
        var main = openMain()
        val poll = fragment<QuestionsSurveyFragment>(main, "QuestionsSurveyFragment").binding!!
        assertEquals("Poll", poll.tvHeadText.text.toString())
        poll.tvOption2.tap()
        poll.btNext.tap()
        // A single answer submits the poll; the stored answer holds the text of option 2.
        waitUntil { 2 in account().surveyAnswers }
        assertTrue(account().surveyAnswers[2]!!.contains("Distribution boards"))

        server.activateSurvey(3)
        main = openMain(login = false)
        val feedback = fragment<FeedbackSurveyFragment>(main, "FeedbackSurveyFragment").binding!!
        // With no rating, Next is refused; each later rating is sent with Next, and both 4 and 5
        // must appear in the stored JSON.
        feedback.btNext.tap()
        assertEquals("Please select a rating", ShadowToast.getTextOfLatestToast())
        feedback.rbFeedback.rating = 4f
        feedback.btNext.tap()
        feedback.rbFeedback.rating = 5f
        feedback.btNext.tap()
        waitUntil { 3 in account().surveyAnswers }
        assertTrue(account().surveyAnswers[3]!!.contains("\"answer\":\"4\"") && account().surveyAnswers[3]!!.contains("\"answer\":\"5\""))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Thank you for taking part." }
    }
}
