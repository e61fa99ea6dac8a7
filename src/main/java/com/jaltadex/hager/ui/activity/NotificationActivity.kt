/*
 * Shows two tabs, notifications and transactions, as fragments stacked in one container and
 * switched by hiding and showing rather than replacing. onCreate inflates the binding and calls
 * init, which sets the title, wires the clicks and then adds both fragments with the transactions
 * one hidden. Each tab click restyles the tab strip through tabChange, then swaps visibility
 * between activeFragment and the chosen fragment, so activeFragment must always track the fragment
 * on screen.
 */
package com.jaltadex.hager.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jaltadex.hager.R
import com.jaltadex.hager.databinding.ActivityNotificationBinding
import com.jaltadex.hager.ui.fragment.notif.NotificationsFragment
import com.jaltadex.hager.ui.fragment.notif.TransactionsFragment
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {

    private lateinit var binding: ActivityNotificationBinding
    private var fragmentNotifications: NotificationsFragment? = null
    private var fragmentTransactions: TransactionsFragment? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Holds the fragment now visible, which each tab click hides. It starts as the notifications
     * fragment because that one is left shown when the fragments are first added.
     */
    private var activeFragment: Fragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.notifications)
        onClickEvents()
        setUpFragments()
    }

    private fun onClickEvents() {
        binding.includeToolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.llNotification.setOnClickListener {
            tabChange(binding.llNotification)
            // Clicking the tab that is already active hides and shows the same fragment in one
            // transaction, so it stays visible.
            fragmentManager?.beginTransaction()?.hide(activeFragment!!)
                ?.show(fragmentNotifications!!)?.commit()
            activeFragment = fragmentNotifications
        }
        binding.llTransactions.setOnClickListener {
            tabChange(binding.llTransactions)
            fragmentManager?.beginTransaction()?.hide(activeFragment!!)
                ?.show(fragmentTransactions!!)?.commit()
            activeFragment = fragmentTransactions
        }
    }

    /**
     * Only the two tab layouts are matched. Any other layout leaves the strip unchanged. The
     * chosen tab gets the white underline, icon and text, the other tab turns light blue, and the
     * toolbar title follows the chosen tab.
     */
    private fun tabChange(layout: LinearLayout){
        val white = ContextCompat.getColor(this, R.color.white)
        val light_blue = ContextCompat.getColor(this, R.color.light_blue)
        if (layout == binding.llNotification){
            binding.viewLineNotification.show()
            binding.viewLineTransactions.hide()
            binding.ivNotification.setColorFilter(white)
            binding.ivTransactions.setColorFilter(light_blue)
            binding.tvNotification.setTextColor(white)
            binding.tvTransactions.setTextColor(light_blue)
            binding.includeToolbar.tvToolbarTitle.text = getString(R.string.notifications)
        }else if (layout == binding.llTransactions){
            binding.viewLineNotification.hide()
            binding.viewLineTransactions.show()
            binding.ivNotification.setColorFilter(light_blue)
            binding.ivTransactions.setColorFilter(white)
            binding.tvNotification.setTextColor(light_blue)
            binding.tvTransactions.setTextColor(white)
            binding.includeToolbar.tvToolbarTitle.text = getString(R.string.transactions)
        }
    }

    private fun setUpFragments() {
        fragmentNotifications = NotificationsFragment()
        fragmentTransactions = TransactionsFragment()
        fragmentManager = supportFragmentManager
        activeFragment = fragmentNotifications
        // Both fragments are added once and then only toggled, so each keeps its view and state
        // across tab switches.
        fragmentManager?.beginTransaction()
            // Fragments restored after a recreation are removed, so only these two show.
            ?.apply { fragmentManager!!.fragments.filter { it.id == R.id.container }.forEach { remove(it) } }
            ?.add(R.id.container, fragmentNotifications!!, " Notifications")
            ?.add(R.id.container, fragmentTransactions!!, "Transactions")
            ?.hide(fragmentTransactions!!)
            ?.commit()
    }

    /**
     * The toolbar back arrow also routes here, so both exits take the default back behaviour.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
