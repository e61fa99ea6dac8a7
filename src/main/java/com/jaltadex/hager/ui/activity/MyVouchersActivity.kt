/*
 * Shows the signed-in user's vouchers under three tabs (active, used and expired), each held in
 * its own fragment inside one container, and lets the user redeem an active voucher. init builds a
 * bearer header from the saved session token and asks MyVoucherViewModel for the list. The
 * vouchersResponse observer switches between the progress, error and content views, and on success
 * setList copies the three lists into the fragments. Tapping an active voucher opens
 * VoucherConfirmBottomSheet, and confirming calls redeemVoucher with the saved auth and branchId.
 * A successful redeem sets firstLoad to false and reloads the list, so the tabs stay on screen
 * while the reload runs.
 */
package com.jaltadex.hager.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.RedeemVoucherBody
import com.jaltadex.hager.data.model.vouchers.Data
import com.jaltadex.hager.data.model.vouchers.VoucherItem
import com.jaltadex.hager.databinding.ActivityMyVouchersBinding
import com.jaltadex.hager.ui.fragment.dialog.VoucherConfirmBottomSheet
import com.jaltadex.hager.ui.fragment.vouchers.ActiveVouchersFragment
import com.jaltadex.hager.ui.fragment.vouchers.ExpiredVouchersFragment
import com.jaltadex.hager.ui.fragment.vouchers.UsedVouchersFragment
import com.jaltadex.hager.ui.viewmodel.MyVoucherViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.action
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import com.jaltadex.hager.utils.successToastMessage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements the active-voucher click callback and the bottom sheet's confirm callback, so the
 * list and the confirmation flow both report back here.
 */
@AndroidEntryPoint
class MyVouchersActivity : Hilt_MyVouchersActivity(), ActiveVouchersFragment.OnItemClickListener,
    VoucherConfirmBottomSheet.OnItemClickListener {

    private lateinit var binding: ActivityMyVouchersBinding

    /**
     * Holds the open confirmation sheet so that confirmClick can dismiss it after starting the
     * redeem.
     */
    private var fragmentConfirm: VoucherConfirmBottomSheet? = null
    private var fragmentActiveVouchers: ActiveVouchersFragment? = null
    private var fragmentUsedVouchers: UsedVouchersFragment? = null
    private var fragmentExpiredVouchers: ExpiredVouchersFragment? = null
    /**
     * Points to the fragment currently shown; each tab click hides this one before showing its
     * own, so it must always name one of the three added fragments.
     */
    private var activeFragment: Fragment? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Set in onSelectVoucher and read in confirmClick; it carries the chosen voucher's offerId
     * across the bottom-sheet step.
     */
    private var voucherItem: VoucherItem? = null
    /**
     * The full "Bearer ..." header, reused by the retry buttons and by confirmClick.
     */
    private var auth: String? = null
    private var branchId: String? = null

    /**
     * These three lists are cleared and refilled on each successful load, and the same instances
     * are passed to the fragments each time.
     */
    private val activeList: MutableList<VoucherItem> = ArrayList()
    private val usedList: MutableList<VoucherItem> = ArrayList()
    private val expiredList: MutableList<VoucherItem> = ArrayList()

    private val viewModel: MyVoucherViewModel by viewModels()

    /**
     * Decides whether showProgressBar hides the tabs and container during loading; false means a
     * reload whose content stays visible.
     */
    private var firstLoad: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyVouchersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.my_vouchers)

        onClickEvents()

        // Reset on every init, so a recreated activity hides its tabs again until its first list
        // arrives.
        firstLoad = true

        auth = SessionSaveUser.getInstance(this)?.user?.token.let { "Bearer $it" }
        // The fetch starts before setUpFragments runs, but LiveData delivers to an observer only
        // once the activity is at least started, so the fragment fields are assigned before
        // setList can use them.
        fetchVouchersList(auth!!)

        setUpFragments()

        // Read from the application-context session; confirmClick only redeems when this is
        // non-null.
        branchId = SessionSaveUser.getInstance(applicationContext)?.getSharedString("branchId", null)

    }

    private fun onClickEvents() {
        binding.includeToolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Both error layouts retry the same list request; with no header saved yet, the retry does
        // nothing.
        binding.layoutNetworkError.btnRetry.setOnClickListener {
            auth?.let { fetchVouchersList(it) }
        }
        binding.layoutServerError.btnRetry.setOnClickListener {
            auth?.let { fetchVouchersList(it) }
        }

        binding.llActive.setOnClickListener {
            tabChange(binding.llActive)
            // The hide and show happen in one transaction, so tapping the tab already shown hides
            // and reshows the same fragment with no visible change.
            fragmentManager?.beginTransaction()?.apply {
                this.hide(activeFragment!!).show(fragmentActiveVouchers!!).commit()
            }
            // Example: on the Used tab, tapping Active hides UsedVouchers, shows ActiveVouchers,
            // and makes ActiveVouchers the fragment that the next tab click hides.
            activeFragment = fragmentActiveVouchers
        }
        binding.llUsed.setOnClickListener {
            tabChange(binding.llUsed)
            fragmentManager?.beginTransaction()?.apply {
                this.hide(activeFragment!!).show(fragmentUsedVouchers!!).commit()
            }
            activeFragment = fragmentUsedVouchers
        }
        binding.llExpired.setOnClickListener {
            tabChange(binding.llExpired)
            fragmentManager?.beginTransaction()?.apply {
                this.hide(activeFragment!!).show(fragmentExpiredVouchers!!).commit()
            }
            activeFragment = fragmentExpiredVouchers
        }
        binding.ivHowToRedeem.setOnClickListener {
            startActivity(Intent(this, HowToRedeemActivity::class.java))
        }
    }

    /**
     * Starts the request and then attaches the observer that reacts to its Loading, Success and
     * Error states.
     */
    private fun fetchVouchersList(auth: String) {
        viewModel.fetchVouchersList(auth)
        subscribeToObservers()
    }

    private fun subscribeToObservers() {
        viewModel.vouchersResponse.observe(this) {
            it?.getContentIfNotHandled()?.let { voucherResponse ->
                when (voucherResponse) {
                    is Resource.Success -> {
                        hideProgressBar()

                        voucherResponse.data?.let {
                            // The status field is compared as the string "true"; any other value,
                            // including null, is handled as a failure and shows its message on the
                            // error layout.
                            if (it.status == "true") {
                                it.data?.let { listData ->
                                    setList(listData)
                                }
                            } else {
                                // A failed status whose message is null falls back to the generic
                                // string, which showErrorMsg routes to the server-error layout.
                                showErrorMsg(it.message ?: getString(R.string.something_wrong_try_again))
                            }
                        }
                    }
                    is Resource.Error -> {
                        showErrorMsg(voucherResponse.message ?: getString(R.string.something_wrong_try_again))
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
    }

    /**
     * Sends the redeem body and follows its result; a Loading state shows only the progress
     * overlay, so the tabs and list stay where they are.
     */
    internal fun redeemVoucher(auth:String, offerId:String, branchId: String) {
        val body = RedeemVoucherBody(auth, offerId, branchId)
        viewModel.redeemVoucher(body)

        // Each redeem replaces the observer on redeemVoucherResponse, so a retry redeems the
        // voucher of the latest redeem.
        viewModel.redeemVoucherResponse.removeObservers(this)
        viewModel.redeemVoucherResponse.observe(this) {
            it?.getContentIfNotHandled()?.let { voucherResponse ->
                when (voucherResponse) {
                    is Resource.Success -> {
                        hide(binding.includeProgress.root)

                        voucherResponse.data?.let {
                            if (it.status == "true") {
                                successToastMessage(this@MyVouchersActivity, it.message ?: "Redeemed your voucher")
                                // Cleared before the reload so that showProgressBar keeps the tabs
                                // and list visible while the updated list loads.
                                firstLoad = false
                                fetchVouchersList(auth)
                            } else {
                                errorToastMessage(this@MyVouchersActivity, it.message ?: "Failed redeeming")
                            }
                        }
                    }
                    is Resource.Error -> {
                        hide(binding.includeProgress.root)
                        Snackbar.make(binding.root, voucherResponse.message
                            ?: "Something went wrong, Please try again!", Snackbar.LENGTH_LONG)
                            .apply {
                                // The retry action reuses the same auth, offerId and branchId, so
                                // it repeats exactly the redeem that failed.
                                action("RETRY") { redeemVoucher(auth, offerId, branchId) }
                                setActionTextColor(Color.WHITE)
                                view.setBackgroundColor(Color.parseColor("#C62828"))
                                show()
                            }
                    }
                    is Resource.Loading -> {
                        show(binding.includeProgress.root)
                    }
                }
            }
        }
    }

    /**
     * Called on a successful list load; it clears both error layouts and shows the tabs and the
     * fragment container.
     */
    private fun hideProgressBar() {
        hide(binding.includeProgress.root)
        hide(binding.layoutNetworkError.root)
        hide(binding.layoutServerError.root)

        show(binding.cslTabLayout)
        show(binding.container)
    }

    /**
     * Both error layouts are hidden even when the content stays visible, so a retry never leaves a
     * stale error on screen.
     */
    private fun showProgressBar() {
        show(binding.includeProgress.root)
        hide(binding.layoutNetworkError.root)
        hide(binding.layoutServerError.root)

        // On the first load the tabs stay hidden until the list arrives
        if (firstLoad) {
            hide(binding.cslTabLayout)
            hide(binding.container)
        } else {
            show(binding.cslTabLayout)
            show(binding.container)
        }

    }

    /**
     * Hides all content and picks one error layout by exact text match. Example: "No Internet
     * Connection" shows the network layout, and "timeout" shows the server layout.
     */
    private fun showErrorMsg(errorMsg: String) {
        hide(binding.includeProgress.root)
        hide(binding.cslTabLayout)
        hide(binding.container)

        if (errorMsg == "No Internet Connection") {
            show(binding.layoutNetworkError.root)
            hide(binding.layoutServerError.root)
        } else {
            hide(binding.layoutNetworkError.root)
            show(binding.layoutServerError.root)
        }
    }

    /**
     * Sets the field pointers first and then commits one transaction that removes any fragments
     * already in the container before adding the three new ones.
     */
    private fun setUpFragments() {
        fragmentActiveVouchers = ActiveVouchersFragment()
        fragmentUsedVouchers = UsedVouchersFragment()
        fragmentExpiredVouchers = ExpiredVouchersFragment()
        fragmentManager = supportFragmentManager
        activeFragment = fragmentActiveVouchers
        // All three fragments are added once and two start hidden; tab clicks only hide and show
        // them, so each keeps its state and view. Those restored after a recreation are removed.
        fragmentManager!!.beginTransaction()
            .apply { fragmentManager!!.fragments.filter { it.id == R.id.container }.forEach { remove(it) } }
            .add(R.id.container, fragmentActiveVouchers!!, "ActiveVouchers")
            .add(R.id.container, fragmentUsedVouchers!!, "UsedVouchers").hide(fragmentUsedVouchers!!)
            .add(R.id.container, fragmentExpiredVouchers!!, "ExpiredVouchers")
            .hide(fragmentExpiredVouchers!!).commit()
    }

    /**
     * data.active, data.used and data.expired must all be non-null here, because the !! throws
     * otherwise. Example: 2 active, 0 used and 1 expired items give lists of sizes 2, 0 and 1.
     */
    private fun setList(data: Data) {
        activeList.clear()
        usedList.clear()
        expiredList.clear()

        activeList.addAll(data.active!!)
        usedList.addAll(data.used!!)
        expiredList.addAll(data.expired!!)

        // Only the active fragment gets this activity as its listener, so only active vouchers can
        // start a redeem.
        fragmentActiveVouchers?.setList(activeList, this)
        fragmentUsedVouchers?.setList(usedList)
        fragmentExpiredVouchers?.setList(expiredList)
    }

    /**
     * Compares by identity with the three tab layouts; any other layout leaves the indicators and
     * colours unchanged. The chosen tab gets a visible underline and white text, and the other two
     * get blue text.
     */
    private fun tabChange(layout: LinearLayout) {
        val whiteColor = ContextCompat.getColor(this, R.color.white)
        val blueColor = ContextCompat.getColor(this, R.color.light_blue)
        if (layout === binding.llActive) {
            show(binding.viewLineActive)
            hide(binding.viewLineUsed)
            hide(binding.viewLineExpired)
            binding.tvActive.setTextColor(whiteColor)
            binding.tvUsed.setTextColor(blueColor)
            binding.tvExpired.setTextColor(blueColor)
        } else if (layout === binding.llUsed) {
            hide(binding.viewLineActive)
            show(binding.viewLineUsed)
            hide(binding.viewLineExpired)
            binding.tvActive.setTextColor(blueColor)
            binding.tvUsed.setTextColor(whiteColor)
            binding.tvExpired.setTextColor(blueColor)
        } else if (layout === binding.llExpired) {
            hide(binding.viewLineActive)
            hide(binding.viewLineUsed)
            show(binding.viewLineExpired)

            binding.tvActive.setTextColor(blueColor)
            binding.tvUsed.setTextColor(blueColor)
            binding.tvExpired.setTextColor(whiteColor)
        }
    }

    /**
     * Stores the item before building the sheet, since confirmClick later needs its offerId and
     * the sheet receives only the offer code and points.
     */
    override fun onSelectVoucher(item: VoucherItem) {
        voucherItem = item

        fragmentConfirm = VoucherConfirmBottomSheet().apply {
            setListener(this@MyVouchersActivity, item.offerCode, item.points)
        }
        fragmentConfirm?.show(supportFragmentManager, "ConfirmBottomSheet")
    }

    /**
     * The redeem runs only when both auth and branchId are set, but the sheet is dismissed in
     * every case.
     */
    override fun confirmClick() {
        auth?.let { authHeader ->
            branchId?.let { savedBranchId ->
                println("------------------->VoucherBranchId"+branchId)
                redeemVoucher(authHeader, voucherItem?.offerId.toString(), savedBranchId)
            }
        }
        fragmentConfirm?.dismiss()
    }

    /**
     * Returns result code 2 with an empty Intent, both for the system back action and for the
     * toolbar back icon.
     */
    override fun onBackPressed() {
        setResult(2, Intent())
        finish()
    }
}
