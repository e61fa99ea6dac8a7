/*
 * Bundles an auth string with a single AnswerModel to send as a survey.
 */
package com.jaltadex.hager.data.model

data class SendSurveyBody(
    val auth: String,
    val answerModel: AnswerModel
)
