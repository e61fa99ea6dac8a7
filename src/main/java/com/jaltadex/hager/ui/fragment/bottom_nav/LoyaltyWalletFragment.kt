/*
 * Shows the loyalty wallet screen: it asks GetActivitiesViewModel for one month's activities and
 * fills the tier, points, approval and activity-list views from the reply. onViewCreated calls
 * init, which sets the current month and year, wires the clicks and the bottom sheet, builds the
 * bearer header from the session and fetches; subscribeToObservers then handles the Loading,
 * Success and Error results. The auth, month and year fields are shared state, reused by the date
 * picker, the vouchers result and onResume to fetch again. The admin approval status chooses
 * between the loyalty layout and the not-approved panel, and an expired document can replace an
 * approved layout with that panel.
 */
package com.jaltadex.hager.ui.fragment.bottom_nav

import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.GetActivitiesBody
import com.jaltadex.hager.data.model.get_activities.ActivityItem
import com.jaltadex.hager.databinding.FragmentLoyaltyWalletBinding
import com.jaltadex.hager.ui.activity.MyVouchersActivity
import com.jaltadex.hager.ui.activity.RequestsActivity
import com.jaltadex.hager.ui.activity.TopUpActivity
import com.jaltadex.hager.ui.adapter.ActivitiesAdapter
import com.jaltadex.hager.ui.adapter.PearlAdapter
import com.jaltadex.hager.ui.fragment.dialog.MonthYearPickerDialog
import com.jaltadex.hager.ui.viewmodel.GetActivitiesViewModel
import com.jaltadex.hager.ui.viewmodel.NotifyActionViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.logThis
import com.jaltadex.hager.utils.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class LoyaltyWalletFragment : Hilt_LoyaltyWalletFragment() {

    /**
     * Set in onCreateView; every later access uses !!, so the view code here assumes onCreateView
     * has already run.
     */
    private var binding: FragmentLoyaltyWalletBinding? = null
    /**
     * Assigned in setBottomSheet; the expand click reads it only at click time, so wiring clicks
     * before setBottomSheet is harmless.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private val viewModel: GetActivitiesViewModel by viewModels()
    /**
     * Built in init as "Bearer " plus the session token; Kotlin string concatenation turns a null
     * token into "Bearer null", so once init runs this is never null.
     */
    private var auth: String? = null
    /**
     * Zero-based Calendar month, used as is to index monthList and sent plus one; March is held as
     * 2 and sent as "3".
     */
    private var month: Int? = null
    private var year: Int? = null
    /**
     * The time at init, handed to the picker as its start; picking a month does not change it.
     */
    private var date: Date? = null
    /**
     * One alpha pulse, shared by the sheet callback and the expand click, which start or clear it
     * on tvYourActivity.
     */
    private var anim: Animation? = null
    /**
     * Activity-scoped and set only at the end of init, so its ?. calls do nothing before then.
     */
    private var notifyActionViewModel: NotifyActionViewModel? = null
    /**
     * Assigned only when a success reply has activities; each such reply builds a new adapter.
     */
    private lateinit var activitiesAdapter: ActivitiesAdapter
    /**
     * A single instance, attached once in init and refilled through updateList on each successful
     * reply.
     */
    private val pearlAdapter: PearlAdapter by lazy { PearlAdapter() }

    /**
     * Backs ActivitiesAdapter; it is cleared and refilled on each successful reply, so a new month
     * replaces the old rows.
     */
    private val activitiesList = arrayListOf<ActivityItem>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentLoyaltyWalletBinding.inflate(inflater, container, false)
        binding!!.logThis()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()


        subscribeToObservers()
    }

    /**
     * Builds a top-to-bottom gradient from three colour strings such as "#RRGGBB" and clips the
     * crowns card to rounded corners; Color.parseColor throws on an unknown string, which the
     * catch absorbs, leaving the background as it was.
     */
    private fun setCrownsBgGradient(start: String, mid: String, end: String) {
        try {
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(start),
                    Color.parseColor(mid),
                    Color.parseColor(end)
                )
            )

            // safely get view
            val cslCrowns = binding?.cslCrowns ?: return

            // set background
            cslCrowns.background = gradient

            // enable radius
            cslCrowns.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The radius is read and the outline sized whenever the outline is asked for,
                    // so the corners follow the view's current width and height.
                    val radiusPx = cslCrowns.resources.getDimension(R.dimen._5sdp)
                    outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
                }
            }

            // clip the view to the rounded outline
            cslCrowns.clipToOutline = true

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun init() {
        date = Date()
        // Calendar.MONTH is zero-based, which is why every fetch adds one.
        year = Calendar.getInstance()[Calendar.YEAR]
        month = Calendar.getInstance()[Calendar.MONTH]

        // Month index 0 shows monthList[0] followed by a comma and the year.
        month?.let { m ->
            year?.let { y ->
                binding!!.includeBottom.tvDateYear.text =
                    MonthYearPickerDialog.monthList.get(m) + ", " + y
            }
        }


        onClickEvents()
        binding!!.includeBottom.rvActivities.setHasFixedSize(true)
        binding!!.includeBottom.rvActivities.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // pearl tiers list
        binding!!.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerView.adapter = pearlAdapter
        setBottomSheet()
        // A missing session or user leaves the token null rather than throwing, because of the
        // safe calls.
        val session = SessionSaveUser.getInstance(requireContext())
        auth = "Bearer " + session?.user?.token
        auth?.let {
            month?.let { m ->

                year?.let { y ->
                    fetchActivities(it, (m + 1).toString(), y.toString())
                }
            }
        }
        initNotifyActionViewModel()
    }

    private fun initNotifyActionViewModel() {
        // Taken from the activity, so this instance is the same one the activity and its other
        // fragments use for the refresh flags.
        notifyActionViewModel =
            ViewModelProvider(requireActivity()).get(NotifyActionViewModel::class.java)
    }

    private fun setBottomSheet() {

        // Fades 0 to 1 over 600 ms, then reverses forever, so the label pulses while the sheet is
        // collapsed.
        anim = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 600
        }
        anim?.startOffset = 20
        anim?.repeatMode = Animation.REVERSE
        anim?.repeatCount = Animation.INFINITE
        binding!!.includeBottom.tvYourActivity.startAnimation(anim)
        bottomSheetBehavior = BottomSheetBehavior.from(binding!!.includeBottom.bottomSheet)
        // Starts collapsed, matching the pulse started just above.
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED

        bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Only the expanded and collapsed states are handled; dragging and settling leave the
            // icon and animation unchanged.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding!!.includeBottom.ivMore.setImageResource(R.drawable.ic_more)
                        binding!!.includeBottom.tvYourActivity.clearAnimation()
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding!!.includeBottom.ivMore.setImageResource(R.drawable.ic_less)
                        binding!!.includeBottom.tvYourActivity.startAnimation(anim)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })


    }


    private fun onClickEvents() {
        binding!!.includeBottom.llExpand.setOnClickListener {
            // When the behaviour is null the else branch runs: its safe call changes no state, but
            // the icon and animation still change.
            if (bottomSheetBehavior != null && bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                // Changing the state also fires the sheet callback once the new state is reached,
                // and that callback then sets the icon and animation for it.
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                binding!!.includeBottom.ivMore.setImageResource(R.drawable.ic_less)
                binding!!.includeBottom.tvYourActivity.clearAnimation()
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                binding!!.includeBottom.ivMore.setImageResource(R.drawable.ic_more)
                binding!!.includeBottom.tvYourActivity.startAnimation(anim)
            }
        }
        binding!!.llRequest.setOnClickListener {
            startActivity(Intent(requireContext(), RequestsActivity::class.java))
        }
        binding!!.llTopup.setOnClickListener {
            startActivity(Intent(requireContext(), TopUpActivity::class.java))
        }
        binding!!.llVouchers.setOnClickListener {

            val intent = Intent(requireContext(), MyVouchersActivity::class.java)
            // Launched through resultLauncher so that a returning result code can trigger a fresh
            // fetch.
            resultLauncher.launch(intent)


        }

        binding!!.includeBottom.llDate.setOnClickListener {
            // date was set in init, which runs before any click can happen.
            val pd = MonthYearPickerDialog(date!!)
            pd.setListener { view, year, month, dayOfMonth ->
                binding!!.includeBottom.tvDateYear.text =
                    MonthYearPickerDialog.monthList.get(month) + ", " + year
                // The chosen month and year are kept, so onResume and the vouchers result refetch
                // the month the label shows.
                this.month = month
                this.year = year
                auth?.let {
                    // The picker's month indexes monthList directly and is sent plus one, matching
                    // init.
                    fetchActivities(it, "${month + 1}", "$year")
                }
            }
            pd.show(parentFragmentManager, "MonthYearPickerDialog")
        }
    }

    /**
     * Expects the month already one-based and both values as text; the reply arrives through
     * getActivitiesResponse.
     */
    private fun fetchActivities(auth: String, month: String, year: String) {
        viewModel.getActivitiesList(GetActivitiesBody(auth, month, year))
    }


    private fun subscribeToObservers() {
        // The block runs only when getContentIfNotHandled returns non-null.
        viewModel.getActivitiesResponse.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Success -> {
                        "success-->".logThis()
                        binding!!.includeProgress.root.hide()

                        // The loyalty refresh flag is reset on both success and error, but not
                        // while loading.
                        notifyActionViewModel?.setLoyaltyRefresh(false)
                        response.data?.let { res ->
                            "res-->$res".logThis()
                            // Status is compared as the text "true"; any other value leaves the
                            // views as they were, with only the progress hidden.
                            if (res.status == "true") {

                                activitiesList.clear()
                                pearlAdapter.updateList(res.tiers ?: emptyList())

                                activitiesList.addAll(res.data as ArrayList<ActivityItem>)
                                binding!!.tvGift.text = res.offerCount.toString()
                                binding!!.tvCrone.text = res.tierName
                                binding!!.tvDate.text = res.morePoints
                                binding!!.tvHagerChipQty.text = res.totalHagerPoints
                                "HagerPoints-->${res.totalHagerPoints}".logThis()
                                // The crowns card hides only for a non-null empty tier name; a
                                // null name keeps it shown.
                                if (res.tierName != null && res.tierName.isEmpty()) {
                                    binding!!.cslCrowns.hide()
                                } else {
                                    binding!!.cslCrowns.show()
                                }

                                val colors = res.tierColors?.filterNotNull()

                                // The gradient is applied only for exactly three non-null colours;
                                // two colours, or three with a null among them, leave the
                                // background unchanged.
                                if (colors != null && colors.size == 3) {
                                    setCrownsBgGradient(colors[0], colors[1], colors[2])
                                }



                                // toString turns a null field into the text "null".
                                setHagerPoints(
                                    res.totalHagerPoints.toString(),
                                    res.todaySpent.toString(),
                                    res.totalTopUpOfMonth.toString()
                                )
                                checkApprovalStatus(
                                    res.adminApprovalStatus,
                                    res.documentExpiryStatus,
                                    res.documentExpiryMessage,
                                    res.branch_phone
                                )
                                // An empty list shows the empty layout and keeps the previous
                                // adapter attached but hidden.
                                if (activitiesList.isEmpty()) {
                                    binding!!.includeBottom.rvActivities.hide()
                                    binding!!.includeBottom.llLayoutEmpty.show()
                                } else {
                                    binding!!.includeBottom.rvActivities.show()
                                    binding!!.includeBottom.llLayoutEmpty.hide()
                                    activitiesAdapter = ActivitiesAdapter(activitiesList)
                                    binding!!.includeBottom.rvActivities.adapter = activitiesAdapter
                                }
                            }
                        }

                    }

                    is Resource.Error -> {
                        "failer-->${response.message}".logThis()
                        binding!!.includeProgress.root.hide()
                        notifyActionViewModel?.setLoyaltyRefresh(false)
                    }

                    is Resource.Loading -> {
                        // Loading only shows the progress; success and error both hide it again.
                        binding!!.includeProgress.root.show()
                    }
                }
            }
        }

    }


    private fun setHagerPoints(points: String, spent: String, topped: String) {

        binding!!.tvHagerChipQty.text = points
        binding!!.tvSpent.text = "You've Spent $spent Today"
        binding!!.tvTopped.text = "You've Topped up $topped this month"

    }


    /**
     * Any status other than "approved" shows the not-approved panel with the branch phone, which
     * reads "null" when missing; "approved" shows the loyalty layout and then lets the document
     * expiry check override it.
     */
    private fun checkApprovalStatus(
        adminApprovalStatus: String?,
        documentExpiryStatus: String?,
        documentExpiryMessage: String?,
        branchPhone: String?
    ) {
        // without a status the layout is left as it is
        if (adminApprovalStatus == null) return
        when (adminApprovalStatus) {
            "approved" -> {
                binding!!.includeBottom.root.show()
                binding!!.cslLoyaltyLayout.show()
                binding!!.includeAdminNotApproved.root.hide()
                checkDocumentExpiryStatus(
                    documentExpiryStatus,
                    documentExpiryMessage
                )


            }

            else -> {
                binding!!.includeBottom.root.hide()
                binding!!.cslLoyaltyLayout.hide()
                binding!!.includeAdminNotApproved.root.show()
                binding!!.includeAdminNotApproved.tvMsg.text =
                    "Complete benefits of the portal can be availed only upon approval. Waiting for your approval. If already approved please contact on $branchPhone"
            }
        }
    }

    private fun checkDocumentExpiryStatus(
        documentExpiryStatus: String?,
        documentExpiryMessage: String?
    ) {
        // Only the exact text "true" counts as expired; a null message leaves the text view empty.
        if (documentExpiryStatus == "true") {
            binding!!.includeBottom.root.hide()
            binding!!.cslLoyaltyLayout.hide()
            binding!!.includeAdminNotApproved.root.show()
            // Loads the animation file from the app's assets and starts it.
            binding!!.includeAdminNotApproved.lottie.setAnimation("doc_expired.json")
            binding!!.includeAdminNotApproved.lottie.playAnimation()
            binding!!.includeAdminNotApproved.tvTitle.text = "Document Expired"
            binding!!.includeAdminNotApproved.tvMsg.text =
                documentExpiryMessage
        } else {
            binding!!.includeBottom.root.show()
            binding!!.cslLoyaltyLayout.show()
            binding!!.includeAdminNotApproved.root.hide()
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            "result-->${result.resultCode}".logThis()
            // Only result code 2 triggers a refresh; any other code, such as RESULT_OK (-1), does
            // nothing.
            if (result.resultCode == 2) {
                notifyActionViewModel?.setHomeRefresh(true)
                auth?.let {
                    month?.let { m ->

                        year?.let { y ->
                            fetchActivities(it, (m + 1).toString(), y.toString())
                        }
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()


        // On first display this fetch follows the one init already made, and later it repeats the
        // month and year currently chosen.
        notifyActionViewModel?.setHomeRefresh(true)
        auth?.let {
            month?.let { m ->

                year?.let { y ->
                    fetchActivities(it, (m + 1).toString(), y.toString())

                }
            }
        }
    }

}
