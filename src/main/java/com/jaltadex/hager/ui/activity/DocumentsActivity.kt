/*
 * Shows a two-page document screen: a ViewPager2 holding a trade licence page and an ID page.
 * onCreate inflates the binding, then init wires the back button and the two header tabs, attaches
 * the adapter and sets the tab labels from the saved branch id. Swiping is disabled, so each tab's
 * click listener is the only thing that moves the pager. Each listener also toggles the tab
 * underlines and text colours, keeping the header in step with the visible page.
 */
package com.jaltadex.hager.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaltadex.hager.R
import com.jaltadex.hager.databinding.ActivityDocumentsBinding
import com.jaltadex.hager.ui.fragment.docs_view.EmirateIdFragment
import com.jaltadex.hager.ui.fragment.docs_view.TradeLicenceFragment
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentsActivity : Hilt_DocumentsActivity() {

    /**
     * Assigned in onCreate before init runs; every later access goes through safe calls.
     */
    private var binding : ActivityDocumentsBinding ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }


    private fun init() {
        binding?.includeToolbar?.tvToolbarTitle?.hide()
        handleEvents()
        setViewPagerAdapter()
        setTabTitles()
    }

    // Tab labels depend on the branch: "1" uses the UAE document names, others the Qatar ones
    private fun setTabTitles() {
        // A missing session instance and a missing key both end up as "", which falls to the else
        // branch and shows the Qatar labels.
        val branchId = SessionSaveUser.getInstance(applicationContext)?.getSharedString(
            "branchId", ""
        ) ?: ""

        if(branchId == "1")
        {
            binding?.tvTradeLicense?.text = "Trade License"
            binding?.tvEmiratesId?.text = "Emirates id"
        }else{
            binding?.tvTradeLicense?.text = "Commercial Registration"
            binding?.tvEmiratesId?.text = "Qatar ID"
        }

    }

    private fun setViewPagerAdapter() {
        val pagerFragmentAdapter = FragmentSlidePagerAdapter(this)
        binding?.viewPagerDocs?.adapter = pagerFragmentAdapter
        // With swiping off, pages change only through the tab listeners in handleEvents, which
        // also update underline and colour state.
        binding?.viewPagerDocs?.isUserInputEnabled = false
    }

    private fun handleEvents() {
        binding?.includeToolbar?.ivBack?.setOnClickListener {
            onBackPressed()
        }
        binding?.tvTradeLicense?.setOnClickListener {
            binding?.viewLineTradeLicense?.show()
            binding?.viewLineEmiratesId?.hide()
            binding?.tvTradeLicense?.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding?.tvEmiratesId?.setTextColor(ContextCompat.getColor(this, R.color.light_blue))
            // Index 0 is TradeLicenceFragment in createFragment.
            binding?.viewPagerDocs?.currentItem = 0
        }

        // This listener is on the llEmiratesId container, while the other tab's is on the
        // tvTradeLicense text itself.
        binding?.llEmiratesId?.setOnClickListener {
            binding?.viewLineTradeLicense?.hide()
            binding?.viewLineEmiratesId?.show()
            binding?.tvTradeLicense?.setTextColor(ContextCompat.getColor(this, R.color.light_blue))
            binding?.tvEmiratesId?.setTextColor(ContextCompat.getColor(this, R.color.white))
            // Index 1 is EmirateIdFragment in createFragment.
            binding?.viewPagerDocs?.currentItem = 1
        }


    }


    /**
     * Two fixed pages; any position other than 0 yields EmirateIdFragment, and each call builds a
     * new instance for FragmentStateAdapter to host.
     */
    inner class FragmentSlidePagerAdapter(fa: FragmentActivity) :
        FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                TradeLicenceFragment()
            } else {
                EmirateIdFragment()
            }
        }

    }

}
