/*
 * Shows the About screen. On creation it builds a bearer header from the stored session user, asks
 * AboutViewModel for the about content and observes aboutResponse. Each response switches the
 * screen between a progress view, the scrolling content, and network or server error layouts. The
 * retry buttons on both error layouts repeat the same fetch with the saved header. Items in the
 * returned list are mapped to fixed positions on screen.
 */
package com.jaltadex.hager.ui.activity

import android.os.Build
import android.os.Bundle
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.about.DataItem
import com.jaltadex.hager.databinding.ActivityAboutBinding
import com.jaltadex.hager.ui.viewmodel.AboutViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {

    private lateinit var binding: ActivityAboutBinding
    /**
     * Holds the header built in init so the retry buttons can reuse it; it comes from a string
     * template, so it is non-null once init has run.
     */
    private var auth: String? = null
    private val viewModel by viewModels<AboutViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.about_hager)
        onClickEvents()
        val user = SessionSaveUser.getInstance(this)?.user
        this.auth = "Bearer ${user?.token}"
        auth?.let { auth -> fetchAbout(auth) }
    }

    private fun onClickEvents() {
        binding.includeToolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.layoutNetworkError.btnRetry.setOnClickListener {
            auth?.let { auth -> fetchAbout(auth) }
        }
        binding.layoutServerError.btnRetry.setOnClickListener {
            auth?.let { auth -> fetchAbout(auth) }
        }
    }

    /**
     * Starts the view model request, then attaches the observer that renders its results.
     */
    private fun fetchAbout(auth: String) {
        viewModel.fetchAboutFields(auth)
        subscribeToObservers()
    }

    private fun subscribeToObservers() {
        // Events for which getContentIfNotHandled returns null are ignored; otherwise Success,
        // Error and Loading each map to one screen state.
        viewModel.aboutResponse.observe(this) { event ->
            event.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Success -> {
                        hideProgressBar()
                        response.data?.let { aboutModel ->
                            if (aboutModel.status == "true") {
                                setDataFromApi(aboutModel.data)
                            } else {
                                val errorMsg = aboutModel.message ?: getString(R.string.something_wrong_try_again)
                                showErrorMsg(errorMsg)
                            }
                        }
                    }
                    is Resource.Error -> {
                        val errorMessage = response.message ?: getString(R.string.something_wrong_try_again)
                        showErrorMsg(errorMessage)
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
    }

    /**
     * Item 0 supplies the first title and content, and item 1 the second title, content and
     * optional image; a null list leaves every field null.
     */
    private fun setDataFromApi(data: List<DataItem>?) {
        binding.tvTitle1.text = data?.get(0)?.title
        binding.tvContent.text = data?.get(0)?.content
        // Inter-word justification is applied only on Android 10 (API 29) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.tvContent.justificationMode = JUSTIFICATION_MODE_INTER_WORD
            binding.tvContent2.justificationMode = JUSTIFICATION_MODE_INTER_WORD
        }

        binding.tvTitle3.text = data?.get(1)?.title
        binding.tvContent2.text = data?.get(1)?.content
        data?.get(1)?.image?.let {
            binding.ivAboutImg.load(it) {
                crossfade(true)
                placeholder(R.drawable.placeholder)
                error(R.drawable.placeholder)
            }
        }
    }

    /**
     * Each state helper sets all four views, so afterwards exactly one of progress, content,
     * network error or server error is visible.
     */
    private fun hideProgressBar() {
        binding.includeProgress.root.hide()
        binding.layoutNetworkError.root.hide()
        binding.layoutServerError.root.hide()
        binding.nestedScrollView.show()
    }

    private fun showProgressBar() {
        binding.includeProgress.root.show()
        binding.layoutNetworkError.root.hide()
        binding.layoutServerError.root.hide()
        binding.nestedScrollView.hide()
    }

    private fun showErrorMsg(errorMessage: String) {
        binding.includeProgress.root.hide()
        // The layout is picked by exact text: "No Internet Connection" shows the network error
        // view, and any other message, such as a failed status message, shows the server error
        // view.
        if (errorMessage == "No Internet Connection") {
            binding.layoutNetworkError.root.show()
            binding.layoutServerError.root.hide()
            binding.nestedScrollView.hide()
        } else {
            binding.layoutNetworkError.root.hide()
            binding.layoutServerError.root.show()
            binding.nestedScrollView.hide()
        }
    }
}
