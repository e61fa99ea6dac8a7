package com.jaltadex.hager.utils

/**
 * State of one network call: Loading, Success with the body, or Error with a message. data and
 * message are readable on every state and are null where the state carries none.
 */
sealed class Resource<out T>(
    val data: T? = null,
    val message: String? = null
) {
    class Success<out T>(data: T) : Resource<T>(data)
    class Error<out T>(message: String?, data: T? = null) : Resource<T>(data, message)
    class Loading<out T>(data: T? = null) : Resource<T>(data)
}
