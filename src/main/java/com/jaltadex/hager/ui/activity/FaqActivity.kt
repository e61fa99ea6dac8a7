/*
 * Shows the FAQ list and its loading and error states by observing FaqsViewModel.faqsResponse.
 * Loading shows the progress view. A Success whose body has status "true" refills itemList and
 * attaches a new FaqsAdapter. A body with any other status, or an Error, goes to showErrorMsg. The
 * three visibility helpers each set all four views, which leaves exactly one of progress, list,
 * network error or server error visible. Both retry buttons call fetchFaqs again, and their
 * results come back through the same observer.
 */
package com.jaltadex.hager.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.faqs.FaqItem
import com.jaltadex.hager.databinding.ActivityFaqBinding
import com.jaltadex.hager.ui.adapter.FaqsAdapter
import com.jaltadex.hager.ui.viewmodel.FaqsViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqActivity : Hilt_FaqActivity() {

    /**
     * Set in onCreate before init runs, and any earlier access throws.
     */
    private lateinit var binding: ActivityFaqBinding
    private lateinit var faqsAdapter: FaqsAdapter

    /**
     * Created lazily on first access and kept across configuration changes, through the factory
     * from Hilt_FaqActivity.getDefaultViewModelProviderFactory.
     */
    private val viewModel: FaqsViewModel by viewModels()
    /**
     * The same list object is handed to each new FaqsAdapter.
     */
    private var itemList: ArrayList<FaqItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.faqs)

        onClickEvents()

        binding.rvFaq.apply {
            // Declares that changes in the adapter's content never alter the list view's own size.
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(this@FaqActivity, LinearLayoutManager.VERTICAL, false)
        }

        // FaqsViewModel starts the fetch itself when it is created, so only the observer is
        // needed here.
        subscribeToObservers()
    }

    private fun onClickEvents() {
        binding.includeToolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.layoutNetworkError.btnRetry.setOnClickListener {
            viewModel.fetchFaqs()
        }
        binding.layoutServerError.btnRetry.setOnClickListener {
            viewModel.fetchFaqs()
        }
    }

    private fun subscribeToObservers() {
        // Bound to this activity's lifecycle: updates arrive only while it is started and stop
        // when it is destroyed.
        viewModel.faqsResponse.observe(this) {
            // A null from getContentIfNotHandled skips the event and leaves the current views as
            // they are.
            it.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Success -> {
                        hideProgressBar()
                        // A null body still leaves the list visible, with whatever adapter it
                        // already had or none.
                        response.data?.let { data ->
                            if (data.status == "true") {
                                // Replaced, not appended, so a retry does not duplicate items.
                                itemList.clear()
                                // A null list leaves itemList empty, so the screen shows no items.
                                data.data?.let { list -> itemList.addAll(list) }
                                faqsAdapter = FaqsAdapter(itemList)
                                binding.rvFaq.adapter = faqsAdapter
                            } else {
                                // For example, status "false" with a null message shows
                                // something_wrong_try_again, which lands on the server-error
                                // layout.
                                showErrorMsg(
                                    data.message ?: getString(R.string.something_wrong_try_again)
                                )
                            }
                        }
                    }
                    is Resource.Error -> {
                        showErrorMsg(
                            response.message ?: getString(R.string.something_wrong_try_again)
                        )
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
    }

    private fun hideProgressBar() {
        binding.includeProgress.root.hide()
        binding.layoutNetworkError.root.hide()
        binding.layoutServerError.root.hide()
        binding.rvFaq.show()
    }

    private fun showProgressBar() {
        binding.includeProgress.root.show()
        binding.layoutNetworkError.root.hide()
        binding.layoutServerError.root.hide()
        binding.rvFaq.hide()
    }

    private fun showErrorMsg(msg: String) {
        binding.includeProgress.root.hide()
        binding.rvFaq.hide()
        // Only this exact message shows the network-error layout; any other text shows the
        // server-error layout.
        if (msg == "No Internet Connection") {
            binding.layoutNetworkError.root.show()
            binding.layoutServerError.root.hide()
        } else {
            binding.layoutNetworkError.root.hide()
            binding.layoutServerError.root.show()
        }
    }
}
