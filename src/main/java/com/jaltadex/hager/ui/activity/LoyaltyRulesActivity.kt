/*
 * Shows a vertical list of loyalty rules fetched through LoyaltyRulesViewModel, using a bearer
 * header built from the token in SessionSaveUser. onCreate inflates the binding, then init sets up
 * the list and toolbar and starts the first fetch. The two retry buttons repeat that fetch with
 * the same header. Each fetch asks the view model to load and then observes loyaltyRulesResponse,
 * whose Loading, Success and Error states decide which of the progress, content, network-error and
 * server-error views is visible.
 */
package com.jaltadex.hager.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.loyalty_rules.LoyaltyRulesData
import com.jaltadex.hager.databinding.ActivityLoyaltyRulesBinding
import com.jaltadex.hager.ui.adapter.LoyaltyRulesAdapter
import com.jaltadex.hager.ui.viewmodel.LoyaltyRulesViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyRulesActivity : Hilt_LoyaltyRulesActivity() {
    private lateinit var binding: ActivityLoyaltyRulesBinding
    private val viewModel: LoyaltyRulesViewModel by viewModels()
    /**
     * Authorization header shared by the first fetch and both retry buttons; it is set once in
     * init.
     */
    private var auth : String? = null
    /**
     * Rules gathered from successful responses; addAll appends, so rules from earlier responses in
     * this activity instance stay in the list.
     */
    private var itemList: ArrayList<LoyaltyRulesData> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoyaltyRulesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        // recyclerView
        binding.rvLoyaltyContent.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@LoyaltyRulesActivity, RecyclerView.VERTICAL, false)
        }

        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.loyalty_rules)

        onClickEvents()

        val token = SessionSaveUser.getInstance(this)?.user?.token
        // A string template never yields null, so the let below always runs; a missing token
        // becomes the text null in the header.
        auth = "Bearer $token"

        auth?.let { fetchLoyaltyRules(it) }
    }

    private fun onClickEvents() {
        binding.includeToolbar.ivBack.setOnClickListener { onBackPressed() }
        binding.layoutNetworkError.btnRetry.setOnClickListener {
            auth?.let { authHeader -> fetchLoyaltyRules(authHeader) }
        }
        binding.layoutServerError.btnRetry.setOnClickListener {
            auth?.let { authHeader -> fetchLoyaltyRules(authHeader) }
        }
    }

    private fun fetchLoyaltyRules(auth: String) {
        viewModel.fetchLoyaltyRules(auth)
        subscribeToObservers()
    }

    private fun subscribeToObservers() {
        viewModel.loyaltyRulesResponse.observe(this) { response ->
            response?.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Resource.Success -> {
                        hideProgressBar()
                        result.data?.let { data ->
                            if (data.status == "true") {
                                data.data?.let { rules ->
                                    itemList.addAll(rules)
                                    // The adapter is attached only when there is at least one
                                    // rule; a successful but empty result leaves the content
                                    // layout visible with no adapter set.
                                    if (itemList.isNotEmpty()) {
                                        setupAdapter(itemList)
                                    }
                                }
                            } else {
                                var errorMessage = data.message
                                if (errorMessage == null) errorMessage =
                                    getString(R.string.something_wrong_try_again)
                                showErrorMsg(errorMessage)
                            }
                        }
                    }
                    is Resource.Error -> {
                        var errorMessage = result.message
                        if (errorMessage == null) errorMessage =
                            getString(R.string.something_wrong_try_again)
                        showErrorMsg(errorMessage)
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
    }

    private fun setupAdapter(itemList: List<LoyaltyRulesData>) {
        binding.rvLoyaltyContent.adapter = LoyaltyRulesAdapter(itemList)
    }

    /**
     * Runs for every success before the status is checked, so the content and image it reveals are
     * hidden again by showErrorMsg when status is not "true".
     */
    private fun hideProgressBar() {
        binding.includeProgress.root.hide()
        binding.layoutNetworkError.root.hide()
        binding.layoutServerError.root.hide()
        binding.cslRulesLayout.show()
        binding.ivLoyaltyRulesImg.show()
    }

    private fun showProgressBar() {
        binding.includeProgress.root.show()
        binding.layoutNetworkError.root.hide()
        binding.layoutServerError.root.hide()
        binding.cslRulesLayout.hide()
        binding.ivLoyaltyRulesImg.hide()

    }

    private fun showErrorMsg(errorMessage: String?) {
        binding.includeProgress.root.hide()
        binding.ivLoyaltyRulesImg.hide()
        // Only this exact message selects the network layout; any other text, including the
        // generic fallback, shows the server error layout instead.
        if (errorMessage == "No Internet Connection") {
            binding.layoutNetworkError.root.show()
            binding.layoutServerError.root.hide()
            binding.cslRulesLayout.hide()
        } else {
            binding.layoutNetworkError.root.hide()
            binding.layoutServerError.root.show()
            binding.cslRulesLayout.hide()
        }
    }
}
