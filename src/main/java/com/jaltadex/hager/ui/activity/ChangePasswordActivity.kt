/*
 * Lets the user set a new password for the email passed in the launching intent, with the title
 * picked from the intent action. Confirm checks both fields on the device, then sends a
 * ResetPasswordBody through the view model and starts watching its response LiveData. That
 * response drives the progress overlay, a red Snackbar with RETRY, or the success alert. Two eye
 * icons each switch masking for one field, independently of the other. onCreate must inflate the
 * binding before init wires the listeners.
 */
package com.jaltadex.hager.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.ResetPasswordBody
import com.jaltadex.hager.databinding.ActivityChangePasswordBinding
import com.jaltadex.hager.ui.viewmodel.ResetPasswordViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.action
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import com.jaltadex.hager.utils.showPassResetAlert
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {
    /**
     * Provided by viewModels(), so it is scoped to this activity and outlives configuration
     * changes.
     */
    private val viewModel: ResetPasswordViewModel by viewModels()
    /**
     * Nullable, and every use goes through safe calls, so a null binding makes listeners and
     * observers quietly do nothing.
     */
    private var binding: ActivityChangePasswordBinding? = null
    private var mEmail: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        init()
    }

    private fun init() {
        mEmail = this.intent.getStringExtra("email")
        // Any other action, including none, gets the forgot-password title.
        val fromProfile = intent.action == "Profile"

        if (fromProfile) {
            binding?.tvTitle?.text = getString(R.string.reset_password)
        } else {
            binding?.tvTitle?.text = getString(R.string.forgot_password)
        }
        onClickEvents()
    }

    private fun onClickEvents() {
        binding?.btConfirm?.setOnClickListener {
            val password = binding?.etPassword?.text.toString()
            val confirmPassword = binding?.etPasswordConfirm?.text.toString()
            if (validation(password, confirmPassword)) {
                // With no "email" extra, a valid confirm sends nothing and shows nothing;
                // confirmPassword is sent because validation has just proved it equals password.
                mEmail?.let { email -> resetPassword(email, confirmPassword) }
            }
        }

        binding?.ivPasswordViewHide?.setOnClickListener {
            val editText = binding?.etPassword
            // A field counts as visible only when it holds the shared
            // HideReturnsTransformationMethod instance, so a field with any other method is
            // treated as hidden and the first tap reveals it.
            val isPasswordVisible = editText?.transformationMethod == HideReturnsTransformationMethod.getInstance()

            if (isPasswordVisible) {
                editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                binding?.ivPasswordViewHide?.setImageResource(R.drawable.ic_hide_password)
            } else {
                editText?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding?.ivPasswordViewHide?.setImageResource(R.drawable.ic_show_password)
            }
            // Puts the caret back at the end of the text after the display mode changes.
            editText?.let { it.setSelection(it.length()) }
        }

        // Same toggle as above, for the confirm field and its own icon.
        binding?.ivPasswordConfirmViewHide?.setOnClickListener {
            val editText = binding?.etPasswordConfirm
            val isPasswordVisible = editText?.transformationMethod == HideReturnsTransformationMethod.getInstance()

            if (isPasswordVisible) {
                editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                binding?.ivPasswordConfirmViewHide?.setImageResource(R.drawable.ic_hide_password)
            } else {
                editText?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding?.ivPasswordConfirmViewHide?.setImageResource(R.drawable.ic_show_password)
            }
            editText?.let { it.setSelection(it.length()) }
        }

    }

    /**
     * Only the new password's length is checked, and the match check runs only after it passes, so
     * at most one toast appears: "abc"/"abc" fails on length, while "abcdefgh"/"abcdefgi" fails on
     * the match.
     */
    private fun validation(newPassword: String, confirmPassword: String): Boolean {
        return if (newPassword.length < 8) {
            errorToastMessage(this, message = "Must contain at least 8 or more characters")
            false
        } else if (confirmPassword != newPassword) {
            errorToastMessage(this, message = "The passwords do not match.")
            false
        } else {
            true
        }
    }

    private fun resetPassword(email: String, password: String) {
        val payload = ResetPasswordBody(email, password)
        viewModel.resetPasswordFields(payload)
        // Observation starts only after the first valid confirm; each confirm replaces the
        // observer on the same LiveData with this activity as owner.
        subscribeToObservers()
    }


    private fun subscribeToObservers() {
        viewModel.resetPasswordResponse.removeObservers(this)
        // Loading shows the overlay; Error and Success both hide it before reporting.
        viewModel.resetPasswordResponse.observe(this) { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Resource.Error -> {
                        binding?.includeProgress?.root?.hide()
                        binding?.let {
                            // Anchored to the binding root, and it falls back to a generic message
                            // when the error carries none.
                            Snackbar.make(
                                it.root,
                                result.message ?: "Something went wrong, Please try again!",
                                Snackbar.LENGTH_LONG
                            ).apply {
                                action("RETRY") {
                                    // RETRY confirms again, so the reset request is sent anew.
                                    binding?.btConfirm?.performClick()
                                }
                                setActionTextColor(Color.WHITE)
                                view.setBackgroundColor(Color.parseColor("#C62828"))
                            }.show()
                        }
                    }
                    is Resource.Loading -> binding?.includeProgress?.root?.show()
                    is Resource.Success -> {
                        binding?.includeProgress?.root?.hide()
                        result.data?.let { response ->
                            if (response.status == "true") {
                                showPassResetAlert(this)
                            } else {
                                errorToastMessage(this, message = response.message ?: "Failed")
                            }
                        }
                    }
                }
            }
        }
    }
}
