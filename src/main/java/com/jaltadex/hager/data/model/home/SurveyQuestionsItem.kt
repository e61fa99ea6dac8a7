/*
 * Holds one multiple-choice survey question from JSON: question text, four options, the correct
 * answer and an id, all nullable.
 */
package com.jaltadex.hager.data.model.home

import com.google.gson.annotations.SerializedName

/**
 * answerClickedView defaults to 0 and is mutable, and as a constructor property it counts in
 * equals and hashCode.
 */
data class SurveyQuestionsItem(

	@SerializedName("question")
	val question: String? = null,

	@SerializedName("option3")
	val option3: String? = null,

	@SerializedName("correct_answer")
	val correctAnswer: String? = null,

	@SerializedName("option4")
	val option4: String? = null,

	@SerializedName("option1")
	val option1: String? = null,

	@SerializedName("option2")
	val option2: String? = null,

	@SerializedName("question_id")
	val questionId: Int? = null,

	var answerClickedView : Int = 0
)
