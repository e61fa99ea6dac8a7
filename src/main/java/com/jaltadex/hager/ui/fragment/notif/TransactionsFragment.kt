/*
 * Shows a list of ActivityItem rows for the signed-in user. init sets up the RecyclerView, builds
 * the bearer auth from the saved token and asks TransactionsViewModel to fetch. The
 * transactionsResponse observer then switches between the progress, list, empty, network-error and
 * server-error layouts. Both retry buttons repeat the fetch with the same auth. The helpers at the
 * end set the visibility of several layouts together.
 */
package com.jaltadex.hager.ui.fragment.notif

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.get_activities.ActivityItem
import com.jaltadex.hager.databinding.FragmentTransactionsBinding
import com.jaltadex.hager.ui.adapter.ActivitiesAdapter
import com.jaltadex.hager.ui.viewmodel.TransactionsViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionsFragment : Hilt_TransactionsFragment() {
    /**
     * Set in onCreateView; every use goes through ?., so a call made while it is null does
     * nothing.
     */
    var binding: FragmentTransactionsBinding? = null
    private val viewModel: TransactionsViewModel by viewModels()
    private lateinit var activitiesAdapter: ActivitiesAdapter
    /**
     * The same list instance is handed to each new ActivitiesAdapter and refilled on every
     * successful response.
     */
    private var transactionList: ArrayList<ActivityItem> = ArrayList()
    private var auth: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentTransactionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        onClickEvents()
        binding?.rvTransactions?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        }

        // As in NotificationsFragment, a missing token still gives a string ending in "null".
        auth =
            "Bearer " + SessionSaveUser.getInstance(requireContext())?.user?.token

        // auth was just set to a non-null concatenation, so this fetch always runs once per view
        // creation.
        auth?.let { fetchTransactions(it) }
    }

    private fun onClickEvents() {
        binding?.let {
            // Both retry buttons resend the auth built in init.
            it.layoutNetworkError.btnRetry.setOnClickListener {
                auth?.apply {
                    fetchTransactions(this)
                }
            }
            it.layoutServerError.btnRetry.setOnClickListener {
                auth?.apply {
                    fetchTransactions(this)
                }
            }
        }
    }

    private fun fetchTransactions(auth: String) {
        viewModel.fetchTransactions(auth)
        // Each call registers another observer on viewLifecycleOwner; getContentIfNotHandled lets
        // only one of them act on a given event.
        subscribeToObservers()
    }

    private fun subscribeToObservers() {
        // Tied to viewLifecycleOwner, so these observers are removed with the view and are not
        // called after it is destroyed.
        viewModel.transactionsResponse.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Success -> {
                        // Shows the list before status is checked; a status other than "true" then
                        // hides it again in showErrorMsg.
                        hideProgressBar()
                        // A null body skips everything below, leaving the list visible as
                        // hideProgressBar set it. status must equal the string "true"; any other
                        // value, null included, goes to the error branch.
                        response.data?.let { transactions ->
                            if (transactions.status == "true") {
                                // Replaced, not appended, so a retry does not duplicate rows.
                                transactionList.clear()
                                // A null data field leaves the list empty, which shows the empty
                                // layout.
                                transactions.data?.let { list -> transactionList.addAll(list) }
                                if (transactionList.isEmpty()) {
                                    binding?.rvTransactions?.hide()
                                    binding?.layoutEmpty?.root?.show()
                                } else {
                                    binding?.layoutEmpty?.root?.hide()
                                    // Rebuilt on each non-empty result rather than notified of
                                    // changes.
                                    activitiesAdapter = ActivitiesAdapter(transactionList)
                                    binding?.rvTransactions?.adapter = activitiesAdapter
                                }
                            } else {
                                // A null server message falls back to the generic string resource.
                                val message = transactions.message
                                    ?: getString(R.string.something_wrong_try_again)
                                showErrorMsg(message)
                            }
                        }
                    }
                    is Resource.Error -> {
                        val message = response.message
                            ?: getString(R.string.something_wrong_try_again)
                        showErrorMsg(message)
                    }
                    is Resource.Loading -> {
                        // Loading replaces whatever state was on screen, including a previous
                        // error.
                        showProgressBar()
                    }
                }
            }
        }
    }

    private fun hideProgressBar() {
        binding?.let {
            // The empty layout is left as it is; the success branch decides it.
            it.includeProgress.root.hide()
            it.layoutNetworkError.root.hide()
            it.layoutServerError.root.hide()
            it.rvTransactions.show()
        }
    }

    /**
     * Loading also hides the empty layout, so a retry clears an earlier empty state.
     */
    private fun showProgressBar() {
        binding?.let {
            it.includeProgress.root.show()
            it.layoutNetworkError.root.hide()
            it.layoutServerError.root.hide()
            it.layoutEmpty.root.hide()
            it.rvTransactions.hide()
        }
    }

    private fun showErrorMsg(message: String) {
        binding?.let {
            it.includeProgress.root.hide()
            // Every content layout is hidden so that only one error layout is visible.
            it.rvTransactions.hide()
            it.layoutEmpty.root.hide()
            // Only this exact text selects the network layout; any other message shows the server
            // layout.
            if (message == "No Internet Connection") {
                it.layoutNetworkError.root.show()
                it.layoutServerError.root.hide()
            } else {
                it.layoutNetworkError.root.hide()
                it.layoutServerError.root.show()
            }
        }
    }
}
