/*
 * Shows the signed-in user's requests in a list, loaded through RequestsViewModel with a bearer
 * token built from the saved session. Each load calls the view model and then attaches an observer
 * to its response LiveData. Loads come from first open, swipe refresh, the retry buttons, or a
 * launched screen returning result code 2. The Success, Error and Loading states switch between
 * the progress view, the list, the empty layout and the network or server error layouts. Adding a
 * request and opening a request's details both go through one result launcher, so either can
 * trigger a reload.
 */
package com.jaltadex.hager.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.requests.RequestItem
import com.jaltadex.hager.databinding.ActivityRequestsBinding
import com.jaltadex.hager.ui.adapter.RequestsAdapter
import com.jaltadex.hager.ui.viewmodel.RequestsViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestsActivity : Hilt_RequestsActivity(), RequestsAdapter.OnItemClickListener {
    // Layout Binding
    lateinit var binding: ActivityRequestsBinding

    // Adapter
    private lateinit var requestsAdapter: RequestsAdapter

    // Variables
    private val requestList = ArrayList<RequestItem>()
    /**
     * Null until init builds it; the refresh, retry and launcher callbacks reuse it so they never
     * rebuild the header.
     */
    private var auth: String? = null

    // View Model
    private val viewModel: RequestsViewModel by viewModels()

    // Activity launcher; result code 2 means the list must be reloaded
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 2){
            // Any other result code, including a plain back press, leaves the current list as it
            // is.
            auth?.let { fetchRequests(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Layout binding
        binding = ActivityRequestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    // To initialize components
    private fun init() {
        binding.apply {
            includeToolbar.tvToolbarTitle.text = getString(R.string.requests)
            onClickEvents()

            rvRequests.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@RequestsActivity, RecyclerView.VERTICAL, false)
            }
            // If the session, user or token is missing, the template still yields a string such as
            // "Bearer null", so auth is never null after this line and the let calls always fetch.
            auth = "Bearer ${SessionSaveUser.getInstance(this@RequestsActivity)?.user?.token}"
            auth?.let { fetchRequests(it) }

            // showProgressBar sees isRefreshing set here and keeps the old list visible instead of
            // showing the full progress view.
            swipeRefreshLayout.setOnRefreshListener {
                auth?.let { fetchRequests(it) }
            }
        }
    }

    // For click events
    private fun onClickEvents() {
        binding.apply {
            includeToolbar.ivBack.setOnClickListener {
                onBackPressed()
            }
            ivAddNew.setOnClickListener {
                val intent = Intent(this@RequestsActivity, AddNewRequestActivity::class.java)
                resultLauncher.launch(intent)
            }

            // Network error ---------------------------------------
            layoutNetworkError.btnRetry.setOnClickListener {
                auth?.let { authHeader -> fetchRequests(authHeader) }
            }

            // Server error ---------------------------------------
            layoutServerError.btnRetry.setOnClickListener {
                auth?.let { authHeader -> fetchRequests(authHeader) }
            }

            // Empty data ---------------------------------------
            layoutEmpty.tvAddRequest.setOnClickListener {
                val intent = Intent(this@RequestsActivity, AddNewRequestActivity::class.java)
                resultLauncher.launch(intent)
            }
        }
    }

    // For Fetching the requests
    private fun fetchRequests(auth: String) {
        viewModel.fetchRequests(auth)
        // Runs after every fetch, so a new observer is attached to the same LiveData on each load.
        subscribeToObservers()
    }

    // For hooking the observers
    private fun subscribeToObservers() {
        // Only content returned by getContentIfNotHandled is acted on; when it returns null, the
        // views stay as they are.
        viewModel.getRequestsResponse().observe(this) { apiResponse ->
            apiResponse.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Success -> {
                        hideProgressBar()
                        response.data?.let { result ->
                            if(result.status == "true"){
                                // With a true status but null data, the progress view is already
                                // hidden and the list keeps its previous items.
                                result.data?.let {
                                    requestList.apply {
                                        clear()
                                        addAll(it)
                                    }

                                    // The empty layout and its add link are shown together, so a
                                    // user with no requests can start one from there.
                                    if(requestList.isEmpty())
                                        binding.apply {
                                            layoutEmpty.root.show()
                                            layoutEmpty.tvAddRequest.show()
                                        }
                                    else
                                        binding.apply {
                                            layoutEmpty.root.hide()
                                            layoutEmpty.tvAddRequest.hide()
                                        }

                                    binding.rvRequests.apply {
                                        // A new adapter is built on every success, wrapping the
                                        // same requestList that was just refilled.
                                        requestsAdapter = RequestsAdapter(requestList, this@RequestsActivity)
                                        adapter = requestsAdapter
                                    }
                                }
                            }else
                                showErrorMsg(result.message ?: getString(R.string.something_wrong_try_again))
                        }
                    }
                    is Resource.Error -> {
                        showErrorMsg(response.message ?: getString(R.string.something_wrong_try_again))
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
    }

    // To hide the progress bar
    private fun hideProgressBar() {
        binding.apply {
            includeProgress.root.hide()
            layoutNetworkError.root.hide()
            layoutServerError.root.hide()
            rvRequests.show()

            // Ends the pull-to-refresh spinner, whichever way the load was started.
            swipeRefreshLayout.isRefreshing = false
        }
    }

    // To show the progress bar
    private fun showProgressBar() {
        binding.apply {
            // During a swipe refresh the swipe spinner already shows progress, so only a non-swipe
            // load swaps the list for the progress view.
            if(!swipeRefreshLayout.isRefreshing) {
                includeProgress.root.show()
                rvRequests.hide()
            }

            layoutNetworkError.root.hide()
            layoutServerError.root.hide()
            layoutEmpty.root.hide()
        }
    }

    // To show error message
    private fun showErrorMsg(msg: String) {
        binding.apply {
            includeProgress.root.hide()
            rvRequests.hide()
            layoutEmpty.root.hide()

            // Stops the swipe spinner so a failed refresh does not keep spinning.
            swipeRefreshLayout.isRefreshing = false

            // Show the network or the server error layout
            if(msg == "No Internet Connection") {
                layoutNetworkError.root.show()
                layoutServerError.root.hide()
            }else{
                layoutNetworkError.root.hide()
                layoutServerError.root.show()
            }
        }
    }

    override fun onSelectRequest(item: RequestItem) {
        // The id is passed as a String extra under "requestId". The details screen is started
        // through resultLauncher, so it can ask for a reload with code 2.
        val intent = Intent(this, RequestDetailsActivity::class.java).putExtra("requestId", item.requestId.toString())
        resultLauncher.launch(intent)
    }
}
