/*
 * Shows a list of redeem instructions, fetched through RedeemInstructionViewModel, in a vertical
 * RecyclerView. onCreate inflates the binding and calls init, which sets the toolbar, click
 * listeners and list layout, then observes redeemInstructionsResponse. Each Resource decides which
 * of the progress, content and two error layouts is visible. Both retry buttons fetch again and
 * observe again.
 */
package com.jaltadex.hager.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltadex.hager.R
import com.jaltadex.hager.databinding.ActivityHowToRedeemBinding
import com.jaltadex.hager.ui.adapter.InstructionsAdapter
import com.jaltadex.hager.ui.viewmodel.RedeemInstructionViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HowToRedeemActivity : Hilt_HowToRedeemActivity()  {

    /**
     * Assigned in onCreate before init runs, and any read before that throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityHowToRedeemBinding
    private val viewModel: RedeemInstructionViewModel by viewModels()
    /**
     * Backing list for the adapter. Each success with status "true" appends its instructions here.
     */
    private val instructionsList = ArrayList<String>()
    private lateinit var adapter: InstructionsAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHowToRedeemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding must be set and the content view attached first, since init reads every view
        // through binding.
        init()
    }

    private fun init() {
        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.my_vouchers)
        onClickEvents()
        binding.rvHowToRedeem.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@HowToRedeemActivity, RecyclerView.VERTICAL, false)
        }
        subscribeToObservers()
    }

    private fun onClickEvents() {
        binding.includeToolbar.ivBack.setOnClickListener { onBackPressed() }

        binding.btClose.setOnClickListener { onBackPressed() }

        binding.layoutNetworkError.btnRetry.setOnClickListener {
            viewModel.fetchRedeemInstructions()
            subscribeToObservers()
        }
        binding.layoutServerError.btnRetry.setOnClickListener {
            viewModel.fetchRedeemInstructions()
            subscribeToObservers()
        }
    }

    private fun subscribeToObservers(){
        // Content is handled only when getContentIfNotHandled returns non-null. Otherwise the
        // event is ignored.
        viewModel.redeemInstructionsResponse.observe(this) { event ->
            event.getContentIfNotHandled()?.let { resource ->
                when (resource) {
                    is Resource.Success -> {
                        hideProgressBar()
                        resource.data?.let { response ->
                            if (response.status == "true") {
                                instructionsList.addAll(response.data?.instructions as ArrayList<String>)
                                // A new adapter is built on every success and set on the
                                // RecyclerView, replacing any earlier one.
                                adapter = InstructionsAdapter(instructionsList)
                                binding.rvHowToRedeem.adapter = adapter
                            } else {
                                errorToastMessage(
                                    this@HowToRedeemActivity,
                                    response.message ?: "Invalid email or password"
                                )
                            }
                        }
                    }
                    is Resource.Error -> {
                        // A null message falls back to the generic text, which showErrorMsg sends
                        // to the server error layout.
                        showErrorMsg(
                            resource.message
                                ?: "Something went wrong, Please try again!"
                        )
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
    }

    /**
     * Success state hides progress and both error layouts and shows the scroll content and close
     * button.
     */
    private fun hideProgressBar() {
        binding.apply {
            hide(includeProgress.root)
            hide(layoutNetworkError.root)
            hide(layoutServerError.root)
            show(nestedScrollView)
            show(btClose)
        }
    }

    /**
     * Loading state shows only the progress view.
     */
    private fun showProgressBar() {
        binding.apply {
            show(includeProgress.root)
            hide(layoutNetworkError.root)
            hide(layoutServerError.root)
            hide(nestedScrollView)
            hide(btClose)
        }
    }

    private fun showErrorMsg(msg: String){
        binding.apply {
            hide(includeProgress.root)
            hide(nestedScrollView)
            hide(btClose)
            // An exact match picks the layout. "No Internet Connection" shows the network error
            // view, and any other text, such as "Timeout", shows the server error view.
            if(msg == "No Internet Connection"){
                show(layoutNetworkError.root)
                hide(layoutServerError.root)
            }else{
                hide(layoutNetworkError.root)
                show(layoutServerError.root)
            }
        }
    }
}
