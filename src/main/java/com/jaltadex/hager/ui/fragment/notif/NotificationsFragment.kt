/*
 * Shows the signed-in user's notifications in a vertical list, fetched through
 * NotificationsViewModel with a bearer header built from the saved session. onViewCreated runs
 * init, which wires the retry buttons, sets up the list and starts the first fetch. Each fetch
 * asks the view model to load and then observes its notificationsResponse. Each emitted Resource
 * decides which of the progress, list, empty, network-error and server-error layouts is visible. A
 * success with status "true" refills the shared notificationList and attaches a new adapter to it.
 */
package com.jaltadex.hager.ui.fragment.notif

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.notifications.NotificationItem
import com.jaltadex.hager.databinding.FragmentNotificationBinding
import com.jaltadex.hager.ui.adapter.NotificationsAdapter
import com.jaltadex.hager.ui.viewmodel.NotificationsViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {
    /**
     * Holds the inflated layout; every view access goes through it with safe calls, so those calls
     * do nothing while it is null.
     */
    var binding: FragmentNotificationBinding? = null
    private val viewModel: NotificationsViewModel by viewModels()
    private lateinit var notificationsAdapter: NotificationsAdapter
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each successful response.
     */
    private var notificationList: ArrayList<NotificationItem> = ArrayList()
    /**
     * Set in init before the first fetch; both retry buttons read it, so a retry reuses the same
     * header.
     */
    private var auth: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        onClickEvents()
        binding?.rvNotification?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        }

        // The header is the text Bearer, a space, then the token of the session user.
        auth =
            "Bearer " + SessionSaveUser.getInstance(requireContext())?.user?.token

        auth?.let { fetchNotifications(it) }

    }

    private fun onClickEvents() {
        binding?.let {
            // Either retry button repeats the same fetch with the stored header, whichever error
            // layout is on screen.
            it.layoutNetworkError.btnRetry.setOnClickListener {
                auth?.apply {
                    fetchNotifications(this)
                }
            }
        }

        binding?.let {
            it.layoutServerError.btnRetry.setOnClickListener {
                auth?.apply {
                    fetchNotifications(this)
                }
            }
        }
    }

    private fun fetchNotifications(auth: String) {
        viewModel.fetchNotifications(auth)
        subscribeToObservers()
    }

    private fun subscribeToObservers() {
        // The observer is bound to viewLifecycleOwner, so updates reach only the current view.
        viewModel.notificationsResponse.observe(viewLifecycleOwner, Observer {
            // Null events, and events whose getContentIfNotHandled returns null, are skipped.
            it?.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Success -> {
                        // This reveals the list but leaves layoutEmpty unchanged; the empty layout
                        // is shown below only when the received data is empty.
                        hideProgressBar()
                        response.data?.let { notificationsResponse ->
                            if (notificationsResponse.status == "true") {
                                notificationsResponse.data?.let {
                                    // Results replace what the list held, so a new view does not
                                    // show them twice.
                                    notificationList.clear()
                                    notificationList.addAll(it)
                                    if (notificationList.isEmpty()) {
                                        binding?.layoutEmpty?.root?.show()
                                    }
                                    // A new adapter is built on each success, always wrapping the
                                    // same notificationList.
                                    notificationsAdapter =
                                        NotificationsAdapter(notificationList)
                                    binding?.rvNotification?.adapter =
                                        notificationsAdapter
                                }
                            } else {
                                val message = notificationsResponse.message
                                    ?: getString(R.string.something_wrong_try_again)
                                showErrorMsg(message)
                            }
                        }
                    }
                    is Resource.Error -> {
                        // An error without a message uses the generic string, which leads to the
                        // server-error layout in showErrorMsg.
                        val message = response.message
                            ?: getString(R.string.something_wrong_try_again)
                        showErrorMsg(message)
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }

        })
    }


    private fun hideProgressBar() {
        binding?.let {
            it.includeProgress.root.hide()
            it.layoutNetworkError.root.hide()
            it.layoutServerError.root.hide()
            it.rvNotification.show()
        }
    }

    private fun showProgressBar() {
        binding?.let {
            it.includeProgress.root.show()
            it.layoutNetworkError.root.hide()
            it.layoutServerError.root.hide()
            // Loading hides every other layout, the empty one included, so each response starts
            // from a screen showing only the progress indicator.
            it.layoutEmpty.root.hide()
            it.rvNotification.hide()
        }
    }

    private fun showErrorMsg(message: String) {
        binding?.let {
            it.includeProgress.root.hide()
            it.rvNotification.hide()
            it.layoutEmpty.root.hide()
            // The layout is chosen by exact text: "No Internet Connection" shows the network-error
            // layout, while any other message, such as the generic fallback, shows the
            // server-error layout.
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
