package com.jaltadex.hager.data.model

/**
 * Pairs auth with one QuizAnswerModel.
 */
data class QuizSelectedAnswersBody(
    val auth: String,
    val quizAnswers: QuizAnswerModel
)
