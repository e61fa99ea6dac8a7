/*
 * Takes an injected Repository but declares no state or behaviour of its own.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.jaltadex.hager.data.repository.Repository
import javax.inject.Inject

class QuizResultViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {
}
