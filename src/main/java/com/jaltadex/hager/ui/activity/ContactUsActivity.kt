/*
 * Shows a contact screen that loads a phone number and email from the view model, lets the user
 * dial or email them, and sends typed feedback. onCreate inflates the binding, then init reads the
 * session token and email, wires the click handlers and starts observing contactUsResponse.
 * Loading, success and error results switch the screen between a progress view, the scrolling
 * content and two error layouts. Sending feedback passes a body to feedbackFields and observes
 * feedbackResponse, closing the activity on success.
 */
package com.jaltadex.hager.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.SendFeedbackBody
import com.jaltadex.hager.databinding.ActivityContactUsBinding
import com.jaltadex.hager.ui.viewmodel.ContactUsViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.action
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import com.jaltadex.hager.utils.successToastMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsActivity : Hilt_ContactUsActivity() {
    private lateinit var binding: ActivityContactUsBinding
    private val viewModel: ContactUsViewModel by viewModels()
    /**
     * Holds the full header value built in init; with no session user or token it becomes the text
     * "Bearer null" rather than null.
     */
    private var auth: String? = null
    private var userEmail: String? = null
    /**
     * Both start null and are set only by a successful contact response whose status is "true";
     * until then the call and mail taps do nothing.
     */
    var phone: String? = null
    var email: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        auth = "Bearer ${SessionSaveUser.getInstance(this)?.user?.token}"
        // May stay null, in which case feedback() sends the text "null", because toString() on a
        // null String? gives that.
        userEmail = SessionSaveUser.getInstance(this)?.user?.email
        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.contact_us)
        onClickEvents()
        // subscribeToObservers calls fetchContactUs itself, so the first load starts here.
        subscribeToObservers()
    }

    private fun onClickEvents() {
        binding.includeToolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.cslCallUs.setOnClickListener {
            // A null or empty phone skips the tap; for example, phone "12345" gives the URI
            // tel:12345, which opens the dialer without placing the call.
            if (!phone.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phone")
                startActivity(intent)
            }
        }

        binding.cslMailUs.setOnClickListener {
            if (!email.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                intent.putExtra(Intent.EXTRA_TEXT, "Hello")
                intent.type = "message/rfc822"
                startActivity(Intent.createChooser(intent, "Send Email using:"))
            }
        }
        // Both retry buttons fetch and then resubscribe, and subscribeToObservers issues its own
        // fetch and adds another observer on each tap.
        binding.layoutNetworkError.btnRetry.setOnClickListener {
            viewModel.fetchContactUs()
            subscribeToObservers()
        }
        binding.layoutServerError.btnRetry.setOnClickListener {
            viewModel.fetchContactUs()
            subscribeToObservers()
        }
        binding.btSend.setOnClickListener {
            val feedback = binding.etFeedback.text.toString()
            when {
                // Only an empty string is rejected; text made only of spaces still passes.
                feedback.isEmpty() -> {
                    errorToastMessage(this, "Please enter the feedback message.")
                }
                else -> {
                    // auth is assigned a non-null string in init before these listeners exist, so
                    // this always reaches feedback.
                    auth?.let { authHeader -> feedback(authHeader, feedback) }
                }
            }
        }
    }

    private fun feedback(auth: String, msg: String) {
        val feedbackBody =
            SendFeedbackBody(
                auth, userEmail.toString(), msg
            )
        viewModel.feedbackFields(feedbackBody)
        // Clearing earlier observers first stops repeated sends, from the button or the snackbar,
        // from stacking handlers on feedbackResponse.
        viewModel.feedbackResponse.removeObservers(this)
        viewModel.feedbackResponse.observe(this) { event ->
            event.getContentIfNotHandled()?.let { resource ->
                when (resource) {
                    is Resource.Success -> {
                        hide(binding.includeProgress.root)
                        resource.data?.let { feedbackResponse ->
                            if (feedbackResponse.status == "true") {
                                successToastMessage(
                                    this,
                                    feedbackResponse.message ?: "Thank you for your feedback."
                                )
                                finish()
                            } else {
                                errorToastMessage(this, feedbackResponse.message ?: "Failed")
                            }
                        }
                    }

                    is Resource.Error -> {
                        hide(binding.includeProgress.root)
                        val message = resource.message ?: "Something went wrong, Please try again!"
                        val snackBar = Snackbar.make(
                            binding.root,
                            message,
                            Snackbar.LENGTH_LONG,
                        )
                        // Retrying sends the same feedback again
                        snackBar.action("RETRY") {
                            // Calls back into this method, which rebuilds the body and swaps in a
                            // fresh observer after removing the old one.
                            feedback(auth, msg)
                        }
                        snackBar.setActionTextColor(Color.WHITE)
                        snackBar.view.setBackgroundColor(Color.parseColor("#C62828"))
                        snackBar.show()
                    }
                    is Resource.Loading -> {
                        show(binding.includeProgress.root)
                    }
                }
            }
        }

    }

    /**
     * Public, so it can be called outside init; each call starts a fetch and registers a new
     * observer with this activity as owner.
     */
    fun subscribeToObservers() {
        viewModel.fetchContactUs()
        viewModel.contactUsResponse.observe(this, { event ->
            event.getContentIfNotHandled()?.let { resource ->
                when (resource) {
                    is Resource.Success -> {
                        hideProgressBar()
                        resource.data?.let { contactUsResponse ->
                            if (contactUsResponse.status == "true") {
                                // A "true" status with null data still overwrites both fields with
                                // null.
                                phone = contactUsResponse.data?.phone
                                email = contactUsResponse.data?.email
                            } else {
                                // A status other than "true" leaves phone and email as they were.
                                errorToastMessage(
                                    this,
                                    contactUsResponse.message ?: "Invalid email or password"
                                )
                            }
                        }

                    }

                    is Resource.Error -> {
                        // A null message falls back to generic text, which leads showErrorMsg to
                        // the server error layout.
                        showErrorMsg(resource.message ?: "Something went wrong, Please try again!")
                    }

                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        })
    }

    /**
     * Each of the three view helpers sets all four areas, so after any call exactly one of
     * progress, content, network error or server error is visible.
     */
    private fun hideProgressBar() {
        hide(binding.includeProgress.root)
        hide(binding.layoutNetworkError.root)
        hide(binding.layoutServerError.root)
        show(binding.nestedScrollView)
    }

    private fun showProgressBar() {
        show(binding.includeProgress.root)
        hide(binding.layoutNetworkError.root)
        hide(binding.layoutServerError.root)
        hide(binding.nestedScrollView)
    }

    private fun showErrorMsg(message: String) {
        hide(binding.includeProgress.root)
        hide(binding.nestedScrollView)
        // Only this exact text selects the network layout; any other message, such as "Timeout",
        // shows the server layout.
        if (message == "No Internet Connection") {
            show(binding.layoutNetworkError.root)
            hide(binding.layoutServerError.root)
        } else {
            hide(binding.layoutNetworkError.root)
            show(binding.layoutServerError.root)
        }
    }
}
