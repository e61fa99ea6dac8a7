package com.jaltadex.hager.data.model

/**
 * Pairs auth with one QuizAnswerModel; selectedOptions here is not a list.
 */
data class QuizSelectedAnswersBody(
    val auth: String,
    val selectedOptions: QuizAnswerModel
)
