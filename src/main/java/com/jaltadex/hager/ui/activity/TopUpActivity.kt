/*
 * Shows the signed-in user's top-up items in a vertical list, with progress, empty, network-error
 * and server-error views around it. init builds a bearer header from the saved session token and
 * keeps it in auth so both retry buttons can reuse it. fetchTopUpList asks TopUpViewModel to load
 * and then observes topUpResponse. Each Resource it emits decides which view is visible. A success
 * with status "true" appends the returned items to topUpList and attaches a new TopUpAdapter.
 */
package com.jaltadex.hager.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.topup.TopUpItem
import com.jaltadex.hager.databinding.ActivityTopupBinding
import com.jaltadex.hager.ui.adapter.TopUpAdapter
import com.jaltadex.hager.ui.viewmodel.TopUpViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopUpActivity : Hilt_TopUpActivity() {

    private lateinit var binding:ActivityTopupBinding
    /**
     * Backing list handed to TopUpAdapter; successful responses append to it rather than replace
     * it.
     */
    private val topUpList = ArrayList<TopUpItem>()
    private lateinit var topUpAdapter: TopUpAdapter
    private val viewModel by viewModels<TopUpViewModel>()
    /**
     * Set once in init, before any retry button can be pressed, so the retry listeners can resend
     * the same header.
     */
    private var auth: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
      binding=ActivityTopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init(){

        binding.includeToolbar.tvToolbarTitle.text=getString(R.string.chipped_in)
        onClickEvents()
        binding.rvTopUp.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@TopUpActivity, RecyclerView.VERTICAL, false)
        }
        val session = SessionSaveUser.getInstance(this)
        // String concatenation turns a missing session, user or token into "Bearer null" rather
        // than throwing, so the request is still sent.
        val authHeader = "Bearer " + session?.user?.token
        auth = authHeader
        fetchTopUpList(authHeader)

    }

    private fun onClickEvents(){
        binding.includeToolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.layoutNetworkError.btnRetry.setOnClickListener {
            // A null auth makes the click do nothing instead of sending a request without a
            // header.
            auth?.let { authHeader -> fetchTopUpList(authHeader) }
        }
        binding.layoutServerError.btnRetry.setOnClickListener {
            auth?.let { authHeader -> fetchTopUpList(authHeader) }
        }

    }

    private fun fetchTopUpList(auth:String){
        viewModel.fetchTopUpList(auth)
        subscribeToObservers()
    }

    private fun subscribeToObservers(){
        viewModel.topUpResponse.observe(this, Observer { event->
            event.getContentIfNotHandled()?.let {
                when(it){
                    is Resource.Success -> {
                        hideProgressBar()
                        val response = it.data
                        if (response != null) {
                            // Status is compared as the text "true"; any other value, including
                            // null, falls to the error branch.
                            when(response.status){
                                "true" -> {
                                    val data = response.data
                                    if (data != null) {
                                        topUpList.addAll(data)
                                        // hideProgressBar has already shown the list, so the empty
                                        // layout is shown only when the accumulated list has no
                                        // items.
                                        if(topUpList.isEmpty()) binding.layoutEmpty.root.show()
                                        topUpAdapter = TopUpAdapter(topUpList)
                                        binding.rvTopUp.adapter = topUpAdapter
                                    }
                                }
                                else -> {
                                    // Prefers the server's message and falls back to the generic
                                    // string resource when it is null.
                                    val message = response.message ?: getString(R.string.something_wrong_try_again)
                                    showErrorMsg(message)
                                }
                            }

                        }
                    }

                    is Resource.Error -> {
                        val message = it.message?: getString(R.string.something_wrong_try_again)
                        showErrorMsg(message)
                    }

                  is Resource.Loading -> { showProgressBar() }

                    else -> {}
                }
            }
        })
    }



    /**
     * Leaves layoutEmpty alone so the success branch can decide whether to show it.
     */
    private fun hideProgressBar(){
        binding.includeProgress.root.hide()
        binding.layoutNetworkError.root.hide()
        binding.layoutServerError.root.hide()
        binding.rvTopUp.show()
    }
    private fun showProgressBar(){
        binding.includeProgress.root.show()
        binding.layoutNetworkError.root.hide()
        binding.layoutServerError.root.hide()
        binding.rvTopUp.hide()
        binding.layoutEmpty.root.hide()
    }
    private fun showErrorMsg(message:String){
       binding.rvTopUp.hide()
        binding.includeProgress.root.hide()
       binding.layoutEmpty.root.hide()
        // Exact, case-sensitive match: only this text shows the network-error layout with its
        // retry button, and any other message shows the server-error layout.
        if (message == "No Internet Connection")
        {
            binding.layoutNetworkError.root.show()
            binding.layoutServerError.root.hide()
        }else{
            binding.layoutNetworkError.root.hide()
            binding.layoutServerError.root.show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
