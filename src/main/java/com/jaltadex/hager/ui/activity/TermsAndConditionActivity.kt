/*
 * Shows a terms and conditions screen. On creation it reads the saved login value, sets the
 * toolbar title, wires the back and retry buttons, sets up a vertical list and starts observing
 * the view model's terms response. Loading shows the progress view, a Success whose status is
 * "true" fills the title, subtitle and list, and every other outcome goes to showErrorMsg. The
 * progress, network-error and server-error views share the screen, and each state helper leaves at
 * most one of them visible. The retry buttons ask the view model to fetch again and then subscribe
 * again.
 */
package com.jaltadex.hager.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.terms.TermsItem
import com.jaltadex.hager.databinding.ActivityTermsAndConditionBinding
import com.jaltadex.hager.ui.adapter.TermsAdapter
import com.jaltadex.hager.ui.viewmodel.TermsViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsAndConditionActivity : Hilt_TermsAndConditionActivity() {

    private lateinit var binding: ActivityTermsAndConditionBinding

    var login: String? = null
    private lateinit var termsAdapter: TermsAdapter

    private val viewModel: TermsViewModel by viewModels()
    private var itemList: ArrayList<TermsItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsAndConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        // The value is stored under the key "login" and is null when nothing is saved or when
        // getInstance returns null.
        login = SessionSaveUser.getInstance(applicationContext)?.getSharedString("login", null)
        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.terms_conditions)

        onClickEvents()

        /**********************  RecyclerView   ***********************/
        binding.rvTermsConditions.apply {
            // The list size does not depend on its content here, so item changes do not force the
            // RecyclerView itself to be measured again.
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(this@TermsAndConditionActivity, LinearLayoutManager.VERTICAL, false)
        }

        subscribeToObservers()
    }

    private fun onClickEvents() {
        binding.includeToolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.layoutNetworkError.btnRetry.setOnClickListener {
            viewModel.fetchTermsAndConditions()
            subscribeToObservers()
        }
        binding.layoutServerError.btnRetry.setOnClickListener {
            viewModel.fetchTermsAndConditions()
            subscribeToObservers()
        }
    }

    private fun subscribeToObservers() {
        viewModel.termsResponse.observe(this) {
            // A null result from getContentIfNotHandled skips the event entirely, so none of the
            // views change.
            it.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Success -> {
                        hideProgressBar()
                        response.data?.let { data ->
                            if (data.status == "true") {
                                binding.tvTitle.text = data.title.toString()
                                binding.tvSubTitle.text = data.subTitle.toString()

                                // Items are appended to the list the activity holds, and a new
                                // adapter is built over that list on each success.
                                itemList.addAll(data.data as ArrayList<TermsItem>)

                                termsAdapter = TermsAdapter(itemList)
                                binding.rvTermsConditions.adapter = termsAdapter

                            } else {
                                showErrorMsg(
                                    response.message ?: "Something went wrong, Please try again!"
                                )
                            }
                        }
                    }
                    is Resource.Error -> {
                        showErrorMsg(
                            response.message ?: "Something went wrong, Please try again!"
                        )
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Used on success, this hides the progress view and both error layouts so only the content
     * stays visible.
     */
    private fun hideProgressBar() {
        binding.includeProgress.root.hide()
        binding.layoutNetworkError.root.hide()
        binding.layoutServerError.root.hide()
    }

    private fun showProgressBar() {
        binding.includeProgress.root.show()
        binding.layoutNetworkError.root.hide()
        binding.layoutServerError.root.hide()
    }

    private fun showErrorMsg(msg: String) {
        binding.includeProgress.root.hide()
        // Only the exact text "No Internet Connection" selects the network-error layout. Any other
        // message, including the fallback, shows the server-error layout.
        if (msg == "No Internet Connection") {
            binding.layoutNetworkError.root.show()
            binding.layoutServerError.root.hide()
        } else {
            binding.layoutNetworkError.root.hide()
            binding.layoutServerError.root.show()
        }
    }

}
