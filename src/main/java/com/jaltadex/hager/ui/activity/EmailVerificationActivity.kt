/*
 * Runs an email one-time-code screen: it reads an address and a type from the launching intent,
 * shows the masked address with a two-minute countdown, and collects a code typed into four
 * single-character boxes. Text watchers and the nested key listener move focus forward as boxes
 * fill and back when delete is pressed on an empty box. Verify sends the joined code through the
 * view model and, when the status is "true", returns the server's email with result code 2 and
 * closes. Resend cancels the countdown, asks for a new code and restarts the countdown only on
 * success. Both requests show the progress overlay while loading and offer a RETRY snackbar on
 * error.
 */
package com.jaltadex.hager.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import com.google.android.material.snackbar.Snackbar
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.GetEmailOtpBody
import com.jaltadex.hager.data.model.VerifyEmailBody
import com.jaltadex.hager.databinding.ActivityEmailVerificationBinding
import com.jaltadex.hager.ui.viewmodel.EmailVerificationViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.action
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.hideKeyboard
import com.jaltadex.hager.utils.show
import com.jaltadex.hager.utils.successToastMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class EmailVerificationActivity : Hilt_EmailVerificationActivity() {

    private lateinit var binding: ActivityEmailVerificationBinding
    private val viewModel: EmailVerificationViewModel by viewModels()
    /**
     * Holds the running countdown, or null after a resend has cancelled it and before a successful
     * reply starts a new one.
     */
    private var timer: CountDownTimer? = null
    /**
     * The address and type come from the intent extras; the click listeners read them when
     * clicked, so both must be set before any click.
     */
    private var mEmail: String? = null
    private var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        onClickEvents()
        mEmail = intent.getStringExtra("email")
        type = intent.getStringExtra("type")

        // Only the first box starts enabled; each later box is enabled by the watcher on the box
        // before it once that box gets text.
        binding.edtOtp2.isEnabled = false
        binding.edtOtp3.isEnabled = false
        binding.edtOtp4.isEnabled = false
        textWatcher(binding.edtOtp1, binding.edtOtp2)
        textWatcher(binding.edtOtp2, binding.edtOtp3)
        textWatcher(binding.edtOtp3, binding.edtOtp4)
        // The fourth box is given the first as its next view, but its watcher branch hides the
        // keyboard and never uses that view.
        textWatcher(binding.edtOtp4, binding.edtOtp1)

        // The first box has no previous box, so it passes null; the id check in the listener keeps
        // that null from being used.
        binding.edtOtp1.setOnKeyListener(GenericKeyEvent(binding.edtOtp1, null))
        binding.edtOtp2.setOnKeyListener(GenericKeyEvent(binding.edtOtp2, binding.edtOtp1))
        binding.edtOtp3.setOnKeyListener(GenericKeyEvent(binding.edtOtp3, binding.edtOtp2))
        binding.edtOtp4.setOnKeyListener(GenericKeyEvent(binding.edtOtp4, binding.edtOtp3))

        // Without an email extra, no countdown starts and the message text is left as the layout
        // set it.
        mEmail?.let { mail ->
            setTimer()
            val maskedEmail = maskEmailAddress(mail)
            binding.tvMsg.text = "We've sent the code to $maskedEmail"
        }
    }

    private fun onClickEvents() {
        // Resend does nothing unless both the email and the type extras were supplied.
        binding.tvResend.setOnClickListener {
            mEmail?.let { mail ->
                type?.let { type ->
                    timer?.cancel()
                    timer = null
                    getEmailOtp(mail, type)
                }
            }
        }

        binding.btVerify.setOnClickListener {
            // Empty boxes add nothing, so a partly filled code is sent shorter than four
            // characters rather than being blocked here.
            var otp = ""
            otp += binding.edtOtp1.text
            otp += binding.edtOtp2.text
            otp += binding.edtOtp3.text
            otp += binding.edtOtp4.text
            mEmail?.let {
                verifyEmail(it, otp)
            }
        }
    }

    override fun onDestroy() {
        // The countdown stops with the screen; a new screen starts its own.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Counts down 120000 ms in 1000 ms ticks. For example, 95000 ms left gives 1 minute and 35
     * seconds, shown as "01:35". When it finishes, the last shown time stays on screen.
     */
    private fun setTimer() {
        timer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = millisUntilFinished / 1000 % 60
                val timeString = String.format("%02d:%02d", minutes, seconds)
                binding.tvTimer.text = "Code expires in : $timeString"
            }

            override fun onFinish() {
            }
        }
        timer!!.start()
    }

    private fun getEmailOtp(email: String, type: String) {
        val body = GetEmailOtpBody(email, type)
        // The request is started before the observer is attached; the result is still delivered
        // because LiveData passes its latest value to a new observer.
        viewModel.getEmailOtp(body)
        // Each call replaces the observer on the same LiveData.
        viewModel.getEmailOtpResponse.removeObservers(this@EmailVerificationActivity)
        viewModel.getEmailOtpResponse.observe(this@EmailVerificationActivity) { event ->
            event.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Success -> {
                        binding.includeProgress.root.hide()
                        response.data?.let { apiData ->
                            if (apiData.status == "true") {
                                successToastMessage(
                                    apiData.message ?: "Verification token send to mail"
                                )
                                // A new countdown starts only after a successful resend; an error
                                // or a status other than "true" leaves no countdown running.
                                setTimer()
                            } else {
                                errorToastMessage(apiData.message ?: "Failed Verification")
                            }
                        }
                    }
                    is Resource.Error -> {
                        binding.includeProgress.root.hide()
                        // RETRY repeats the request with the same email and type.
                        Snackbar.make(
                            binding.root,
                            response.message ?: "Something went wrong, Please try again!",
                            Snackbar.LENGTH_LONG
                        ).apply {
                            // The retry calls this method again, which also replaces the observer
                            // before handling the new result.
                            action("RETRY") { getEmailOtp(email, type) }
                            setActionTextColor(Color.WHITE)
                            view.setBackgroundColor(Color.parseColor("#C62828"))
                            show()
                        }
                    }
                    is Resource.Loading -> {
                        binding.includeProgress.root.show()
                    }
                }
            }
        }
    }

    private fun verifyEmail(email: String, otp: String) {
        val body = VerifyEmailBody(email, otp)
        // Like the resend path, each verify replaces the previous observer, so repeated taps don't
        // stack handlers on the same LiveData.
        viewModel.verifyEmail(body)
        viewModel.verifyEmailResponse.removeObservers(this@EmailVerificationActivity)
        viewModel.verifyEmailResponse.observe(this@EmailVerificationActivity) { event ->
            event.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Success -> {
                        binding.includeProgress.root.hide()
                        response.data?.let { apiData ->
                            if (apiData.status == "true") {
                                val returnIntent = Intent()
                                returnIntent.putExtra("email", apiData.data?.email)
                                // Result code 2 tells the caller that verification succeeded, and
                                // the email extra holds the address as returned in the response,
                                // which may be null.
                                setResult(2, returnIntent)
                                finish()
                            } else {
                                errorToastMessage(apiData.message ?: "Failed Verification")
                            }
                        }
                    }
                    is Resource.Error -> {
                        binding.includeProgress.root.hide()
                        Snackbar.make(
                            binding.root,
                            response.message ?: "Something went wrong, Please try again!",
                            Snackbar.LENGTH_LONG
                        ).apply {
                            // The retry resends the same code that was captured at the first tap,
                            // not the current box contents.
                            action("RETRY") { verifyEmail(email, otp) }
                            setActionTextColor(Color.WHITE)
                            view.setBackgroundColor(Color.parseColor("#C62828"))
                            show()
                        }
                    }
                    is Resource.Loading -> {
                        binding.includeProgress.root.show()
                    }
                }
            }
        }
    }

    class GenericKeyEvent(
        private val currentView: EditText,
        private val previousView: EditText?
    ) :
        View.OnKeyListener {
        /**
         * Acts only on a delete key-down in an empty box other than the first: it clears the
         * previous box, moves focus there and consumes the event. In every other case it returns
         * false, so the box handles the key itself.
         */
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (currentView.id != R.id.edt_otp_1 && currentView.text.isEmpty()) { //If current is empty then previous EditText's number will also be deleted
                        previousView!!.text = null
                        previousView.requestFocus()
                        return true
                    }
                }
            }
            return false
        }

    }

    /**
     * Colours the line under the box light blue when the box is empty and white when it is filled.
     * On input in boxes 1 to 3, it enables the next box and moves focus to it; on input in box 4,
     * it hides the keyboard instead.
     */
    private fun textWatcher(currentView: EditText, nextView: EditText) {
        currentView.doOnTextChanged { text, start, before, count ->
            when (currentView.id) {
                R.id.edt_otp_1 -> {
                    // Null text falls into the filled branch, so it advances focus as if a
                    // character had been entered.
                    if (text != null && text.isEmpty()) {
                        binding.line1.setBackgroundColor(
                            ContextCompat.getColor(this, R.color.light_blue80)
                        )
                    } else {
                        nextView.isEnabled = true
                        nextView.requestFocus()
                        binding.line1.setBackgroundColor(
                            ContextCompat.getColor(this, R.color.white)
                        )
                    }
                }
                R.id.edt_otp_2 -> {
                    if (text != null && text.isEmpty()) {
                        binding.line2.setBackgroundColor(
                            ContextCompat.getColor(this, R.color.light_blue80)
                        )
                    } else {
                        nextView.isEnabled = true
                        nextView.requestFocus()
                        binding.line2.setBackgroundColor(
                            ContextCompat.getColor(this, R.color.white)
                        )
                    }
                }
                R.id.edt_otp_3 -> {
                    if (text != null && text.isEmpty()) {
                        binding.line3.setBackgroundColor(
                            ContextCompat.getColor(this, R.color.light_blue80)
                        )
                    } else {
                        nextView.isEnabled = true
                        nextView.requestFocus()
                        binding.line3.setBackgroundColor(
                            ContextCompat.getColor(this, R.color.white)
                        )
                    }
                }
                R.id.edt_otp_4 -> {
                    if (text != null && text.isEmpty()) {
                        binding.line4.setBackgroundColor(
                            ContextCompat.getColor(this, R.color.light_blue80)
                        )
                    } else {
                        binding.root.hideKeyboard()
                        binding.line4.setBackgroundColor(
                            ContextCompat.getColor(this, R.color.white)
                        )
                    }
                }
            }
        }
    }

    private fun maskEmailAddress(email: String): String {
        val indexAt = email.indexOf("@")
        return if (indexAt > 2) {
            val maskCount = min(max(indexAt / 2, 2), 4)
            val firstPart = email.substring(0, (indexAt - maskCount) / 2)
            val stars = "*****".substring(0, maskCount)
            val secondPart = email.substring((indexAt - maskCount) / 2 + maskCount)
            firstPart + stars + secondPart
        } else {
            // A missing "@" gives an index of −1, and a local part of at most two characters gives
            // an index of 2 or less; both return the address unmasked.
            email
        }
    }
}
