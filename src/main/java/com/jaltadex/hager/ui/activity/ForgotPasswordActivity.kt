/*
 * Sends a one-time code to an entered email so the user can reset a password, then chains two
 * screens. Clicking confirm checks the address format and calls getEmailOtp, which asks the view
 * model for the code and observes its response. A successful response opens the email verification
 * screen for a result. When that screen returns code 2 with an email, the password change screen
 * starts. mEmail is shared by the click handler, the response observer and the result callback.
 */
package com.jaltadex.hager.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Patterns
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.jaltadex.hager.data.model.GetEmailOtpBody
import com.jaltadex.hager.databinding.ActivityForgotPasswordBinding
import com.jaltadex.hager.ui.viewmodel.ForgotPasswordViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.action
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import com.jaltadex.hager.utils.successToastMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    private var binding: ActivityForgotPasswordBinding? = null

    private var mEmail: String? = null

    private val viewModel: ForgotPasswordViewModel by viewModels()

    /**
     * Registered as a field initializer so the launcher exists before the activity is created.
     * Only result code 2 leads anywhere; any other code is ignored.
     */
    private val resultLauncherEmail =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 2) {
                // Overwrites mEmail with the address returned by the verification screen. If that
                // extra is missing, mEmail becomes null and the let block skips navigation.
                mEmail = result.data?.getStringExtra("email")
                mEmail?.let {
                    val intent = Intent(this, ChangePasswordActivity::class.java)
                    intent.putExtra("email", mEmail)
                    intent.action = "Forgot"
                    startActivity(intent)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        init()
    }

    private fun init() {
        binding?.btConfirm?.setOnClickListener {
            // If the text is null, toString gives the word "null", which fails the email pattern.
            // So mEmail is never null when the next line dereferences it.
            mEmail = binding?.etEmail?.text.toString()

            if (Patterns.EMAIL_ADDRESS.matcher(mEmail!!).matches()) {
                getEmailOtp(mEmail!!, "forgot")
            } else {
                errorToastMessage(this, "Please enter your valid email.")
            }
        }
    }

    fun getEmailOtp(email: String, type: String) {
        val getEmailOtpBody = GetEmailOtpBody(email, type)
        viewModel.getEmailOtp(getEmailOtpBody)

        // The observer is bound to this activity's lifecycle, so responses are delivered only
        // while it is started.
        viewModel.getEmailOtpResponse.observe(this) { eventData ->
            eventData.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Success -> {
                        binding?.includeProgress?.root?.hide()
                        // A Success with null data hides the progress view and shows nothing. Only
                        // a status string exactly equal to "true" counts as success.
                        response.data?.let { getEmailOtpData ->
                            if (getEmailOtpData.status == "true") {
                                successToastMessage(
                                    this,
                                    getEmailOtpData.message ?: "Verification token send to mail"
                                )
                                val intent = Intent(this, EmailVerificationActivity::class.java)
                                // mEmail was set by the click handler before the request was made,
                                // so it is non-null here.
                                intent.putExtra("email", mEmail!!)
                                intent.putExtra("type", type)
                                resultLauncherEmail.launch(intent)
                            } else {
                                errorToastMessage(
                                    this,
                                    getEmailOtpData.message ?: "Failed Verification"
                                )
                            }
                        }
                    }
                    is Resource.Error -> {
                        binding?.includeProgress?.root?.hide()
                        binding?.root?.let {
                            val snackbar = Snackbar.make(
                                it,
                                response.message ?: "Something went wrong, Please try again!",
                                Snackbar.LENGTH_LONG
                            )
                            // RETRY calls getEmailOtp again with the same email and type that
                            // failed.
                            snackbar.action("RETRY") {
                                getEmailOtp(email, type)
                            }
                            snackbar.setActionTextColor(Color.WHITE)
                            snackbar.view.setBackgroundColor(Color.parseColor("#C62828"))
                            snackbar.show()
                        }
                    }
                    is Resource.Loading -> {
                        // The progress overlay stays visible until a Success or Error response
                        // hides it.
                        binding?.includeProgress?.root?.show()
                    }
                }
            }

        }
    }
}
