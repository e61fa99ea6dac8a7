package com.jaltadex.hager.utils

/**
 * Wraps a LiveData value that must be acted on once: getContentIfNotHandled hands the content
 * out on its first call and null on every later one, so an observer added later (or again) does
 * not act on it a second time.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
