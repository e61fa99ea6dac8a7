package com.jaltadex.hager.data.model

/**
 * Month and year are sent as text.
 */
data class GetActivitiesBody(
    val auth: String,
    val month: String,
    val year: String
)
