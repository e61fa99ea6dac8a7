/*
 * Shows the home tab: it loads the user's home data from HomeViewModel, fills the header, banner
 * slider and lists, and may open approval, survey, quiz or reminder dialogs based on what the
 * server returns. onViewCreated runs init, which reads session values, wires clicks and views, and
 * calls fetchHome. fetchHome posts a HomeBody and observes homeResponse, and a success reply goes
 * to setDataFromApi. Survey and quiz dialogs call back into this fragment, which posts the answers
 * through sendSurvey or quizResult and shows their results. setupSlider and slidingCallback share
 * the dot array, and progress and refresh state is also reported to an activity-scoped
 * NotifyActionViewModel.
 */
package com.jaltadex.hager.ui.fragment.bottom_nav

import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.AnswerModel
import com.jaltadex.hager.data.model.HomeBody
import com.jaltadex.hager.data.model.QuizAnswerModel
import com.jaltadex.hager.data.model.QuizSelectedAnswersBody
import com.jaltadex.hager.data.model.SendSurveyBody
import com.jaltadex.hager.data.model.home.BannerItem
import com.jaltadex.hager.data.model.home.HomeData
import com.jaltadex.hager.data.model.home.HomeResponse
import com.jaltadex.hager.data.model.home.HotHagerHappeningsItem
import com.jaltadex.hager.data.model.home.SocialMediaUrlsItem
import com.jaltadex.hager.data.model.quiz_response.QuizResultResponse
import com.jaltadex.hager.data.model.survey_response.SurveySendResponse
import com.jaltadex.hager.databinding.FragmentHomeBinding
import com.jaltadex.hager.ui.activity.MainActivity
import com.jaltadex.hager.ui.activity.NotificationActivity
import com.jaltadex.hager.ui.activity.SettingsActivity
import com.jaltadex.hager.ui.adapter.HotHagerHappeningsAdapter
import com.jaltadex.hager.ui.adapter.SocialMediaAdapter
import com.jaltadex.hager.ui.adapter.ViewPagerSliderAdapter
import com.jaltadex.hager.ui.fragment.dialog.AdminApprovalAlertFragment
import com.jaltadex.hager.ui.fragment.dialog.FeedbackSurveyFragment
import com.jaltadex.hager.ui.fragment.dialog.NoPointPopupBottomSheet
import com.jaltadex.hager.ui.fragment.dialog.PointPopupBottomSheet
import com.jaltadex.hager.ui.fragment.dialog.QuestionsSurveyFragment
import com.jaltadex.hager.ui.fragment.dialog.ReminderAlertFragment
import com.jaltadex.hager.ui.viewmodel.HomeViewModel
import com.jaltadex.hager.ui.viewmodel.NotifyActionViewModel
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveSettings
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.action
import com.jaltadex.hager.utils.autoScroll
import com.jaltadex.hager.utils.errorToastMessage
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import com.jaltadex.hager.utils.successToastMessage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment. It is also the listener for both survey dialogs and for the
 * social-media and happenings adapters, so their clicks and submissions all come back to the
 * overrides below.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), QuestionsSurveyFragment.OnClickListener,
    FeedbackSurveyFragment.OnClickListener, SocialMediaAdapter.OnItemClickListener,
    HotHagerHappeningsAdapter.OnItemClickListener {
    /**
     * This ViewModel is scoped to the fragment. It holds the home, survey-send and quiz-result
     * LiveData that the observers below consume.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Set in onCreateView. Every access goes through ?. so that calls made without a view do
     * nothing instead of throwing.
     */
    private var binding: FragmentHomeBinding? = null
    private var deviceId: String? = null
    private var deviceToken: String? = null
    private var deviceName: String? = null
    /**
     * This is built in init as the string "Bearer " followed by the stored token, so it is
     * non-null from then on, even when no user is stored.
     */
    private var auth: String? = null
    /**
     * The delay in milliseconds passed to autoScroll for the banner pager.
     */
    private val INTERVAL_TIME: Long = 3000
    /**
     * This holds the last page reported by slidingCallback.
     */
    var currentPage: Int = 0
    private var reviewManager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null
    /**
     * The open dialogs are kept here so that onSubmitSurvey and onSubmitQuiz can dismiss them
     * before sending answers.
     */
    private var fragmentQuestions: QuestionsSurveyFragment? = null
    private var fragmentFeedback: FeedbackSurveyFragment? = null
    private var fragmentQuizResult: PointPopupBottomSheet? = null
    private var fragmentQuizNoResult: NoPointPopupBottomSheet? = null
    /**
     * This is the backing list for the banner slider. setDataFromApi clears and refills it on
     * every successful reply.
     */
    private val bannerImages = ArrayList<BannerItem>()
    private val hotHagerHappenings = ArrayList<HotHagerHappeningsItem>()
    private var hotHagerHappeningsAdapter: HotHagerHappeningsAdapter? = null
    /**
     * There is one ImageView per banner page. setupSlider creates it, and slidingCallback reads it
     * by page index.
     */
    private lateinit var slidingImageDots: Array<ImageView?>
    private var slidingDotsCount = 0
    /**
     * This ViewModel is shared with the host activity, so home-refresh and loyalty-refresh flags
     * set here are visible to other screens of that activity.
     */
    private var notifyActionViewModel: NotifyActionViewModel? = null
    /**
     * This value is read once in init, so a value that setDataFromApi stores only takes effect the
     * next time init runs.
     */
    private var reminderAlert: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is created here and its root becomes the fragment view. All later view work
        // goes through this binding.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits until the view exists, because init touches binding views and
        // viewLifecycleOwner.
        init()
    }

    /**
     * Paints the tier badge with a top-to-bottom gradient of the three colours, in the order
     * given, and clips it to rounded corners.
     */
    private fun setCrownsBgGradient(colorCode1: String, colorCode2: String, colorCode3: String) {
        // Color.parseColor throws IllegalArgumentException for a malformed colour string. The
        // catch then leaves the badge background as it was.
        try {
            // Create a gradient drawable
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor(colorCode1),
                    Color.parseColor(colorCode2),
                    Color.parseColor(colorCode3)
                )
            )
            binding?.cslCrowns?.apply {
                background = gradientDrawable
                // The outline uses the view's current size each time it is asked. This keeps the
                // corner rounding correct after layout changes.
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        val cornerRadius = resources.getDimension(R.dimen._5sdp)
                        outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                    }
                }
                // Without clipping, the outline would only shape shadows, and the gradient and
                // child views would still draw square corners.
                clipToOutline = true
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads session values, wires the views and then starts the first home request. The device
     * values may be null here, and fetchHome turns them into text with toString.
     */
    private fun init() {
        val user = SessionSaveUser.getInstance(requireContext())?.user
        auth = "Bearer ${user?.token}"
        deviceId = SessionSaveSettings.getInstance(requireContext())?.getSharedString("deviceId", null)
        deviceToken =
            SessionSaveSettings.getInstance(requireContext())?.getSharedString("deviceToken", null)
        deviceName =
            SessionSaveSettings.getInstance(requireContext())?.getSharedString("deviceName", null)
        reminderAlert =
            SessionSaveUser.getInstance(requireContext())?.getSharedBoolean("reminderAlert", false)
        binding?.tvUsername?.text = SessionSaveUser.getInstance(requireContext())?.user?.name
        onClickEvents()

        // The page callback is registered before any adapter exists. The dots it updates are only
        // created later, in setupSlider.
        binding?.vpHomeSlider?.let { vpHomeSlider ->
            vpHomeSlider.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            vpHomeSlider.registerOnPageChangeCallback(slidingCallback)
            vpHomeSlider.autoScroll(lifecycleScope, INTERVAL_TIME)
        }


        // Both lists scroll horizontally. Their adapters are attached later by setDataFromApi once
        // data arrives.
        binding?.rvPoints?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
        binding?.rvSocial?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        // Because auth is always set just above, this let block always runs the first request.
        auth?.let { fetchHome(it) }
        // The shared ViewModel is assigned after the first request is started. Every later use
        // goes through ?. and is skipped while it is still null.
        initNotifyActionViewModel()
    }

    private fun initNotifyActionViewModel() {
        notifyActionViewModel = ViewModelProvider(requireActivity())[NotifyActionViewModel::class.java]
    }

    /**
     * Wires header, error-retry and pull-to-refresh actions. The retry buttons and pull-to-refresh
     * all repeat the same home request with the stored auth.
     */
    private fun onClickEvents() {
        binding?.apply {
            // This cast requires the fragment to be hosted by MainActivity. Any other host throws
            // ClassCastException on tap.
            tvMore.setOnClickListener {
                (activity as MainActivity).onMoreClick()
            }
            ivSettings.setOnClickListener {
                startActivity(Intent(requireContext(), SettingsActivity::class.java))
            }
            ivNotif.setOnClickListener {
                startActivity(Intent(requireContext(), NotificationActivity::class.java))
            }
            layoutNetworkError.btnRetry.setOnClickListener {
                auth?.let { fetchHome(it) }
            }
            layoutServerError.btnRetry.setOnClickListener {
                auth?.let { fetchHome(it) }
            }
            // Pull-to-refresh also raises the loyalty-refresh flag on the shared ViewModel. Then
            // it refetches home data, and showProgressBar keeps the content visible while the
            // swipe spinner is active.
            refresh.setOnRefreshListener {
                notifyActionViewModel?.setLoyaltyRefresh(true)
                auth?.let {
                    fetchHome(it)
                }
            }
        }
    }

    /**
     * Sends the platform name "Android" along with the device fields. A null device field is sent
     * as the text "null" because of toString. The observer is attached right after the request is
     * issued.
     */
    private fun fetchHome(auth: String) {
        val homeBody = HomeBody(auth, "Android", deviceName.toString(), deviceId.toString(), deviceToken.toString())
        viewModel.fetchHomeFields(homeBody)
        subscribeToObservers()
    }

    private fun subscribeToObservers() {
        // A null from getContentIfNotHandled skips the update. Success fills the screen, Error
        // routes to the error layouts, and Loading shows the full-screen progress overlay.
        viewModel.homeResponse.observe(viewLifecycleOwner) { event: Event<Resource<HomeResponse?>?> ->
            event.getContentIfNotHandled()?.let { response: Resource<HomeResponse?> ->
                when (response) {
                    is Resource.Success -> {
                        hideProgressBar()
                        val homeResponse = response.data
                        homeResponse?.let {
                            // The server reports success as the string "true". Any other value,
                            // including null, is treated as a failure and shown through
                            // showErrorMsg.
                            if (homeResponse.status == "true") {
                                setDataFromApi(it.data)
                            } else {
                                showErrorMsg(
                                    homeResponse.message ?: getString(R.string.something_wrong_try_again)
                                )
                            }

                            // This check runs whatever the status was. When flag is 1, the
                            // coming-soon block replaces the happenings list, its heading and the
                            // More link. Any other flag, including null, hides only the
                            // coming-soon views.
                            if (it.data?.flag == 1) {
                                binding?.apply {
                                    llComingSoon.show()
                                    title.show()
                                    subtitle.show()
                                    rvPoints.hide()
                                    tvHotHagerText.hide()
                                    tvMore.hide()
                                    tvGetMoreMsg.hide()
                                }
                            } else {
                                binding?.apply {
                                    llComingSoon.hide()
                                    title.hide()
                                    subtitle.hide()
                                }
                            }
                        }
                    }

                    is Resource.Error -> {
                        // A null message falls back to the generic string resource. Only the exact
                        // text "No Internet Connection" selects the network-error layout.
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

    /**
     * Posts survey answers and reports the outcome through toasts. The progress overlay is shown
     * on Loading and hidden on both Success and Error.
     */
    internal fun sendSurvey(auth: String, answerModel: AnswerModel) {
        val sendSurveyBody = SendSurveyBody(auth, answerModel)
        viewModel.sendSurveyFields(sendSurveyBody)
        viewModel.surveySendResponse.observe(viewLifecycleOwner) { event: Event<Resource<SurveySendResponse?>?> ->
            event.getContentIfNotHandled()?.let { response: Resource<SurveySendResponse?> ->
                when (response) {
                    is Resource.Success -> {
                        binding?.includeProgress?.root?.hide()
                        val surveySendResponse = response.data
                        surveySendResponse?.let {
                            // As with home data, only the status string "true" counts as success.
                            // The server message is shown, with "Success" or "Failed" used when it
                            // is null.
                            if (surveySendResponse.status == "true") {
                                successToastMessage(
                                    requireContext(),
                                    surveySendResponse.message ?: "Success"
                                )
                            } else {
                                errorToastMessage(
                                    requireContext(),
                                    surveySendResponse.message ?: "Failed"
                                )
                            }
                        }
                    }

                    is Resource.Error -> {
                        binding?.includeProgress?.root?.hide()
                        binding?.root?.let {
                            val snackbar = Snackbar.make(
                                it,
                                response.message ?: "Something went wrong, Please try again!",
                                Snackbar.LENGTH_LONG
                            )
                            // RETRY calls this method again with the same auth and answers. That
                            // repeats the post and registers one more observer on
                            // surveySendResponse.
                            snackbar.action("RETRY") {
                                sendSurvey(auth, answerModel)
                            }
                            snackbar.setActionTextColor(
                                Color.WHITE
                            )
                            snackbar.view.setBackgroundColor(
                                Color.parseColor("#C62828")
                            )
                            snackbar.show()
                        }
                    }

                    is Resource.Loading -> {
                        binding?.includeProgress?.root?.show()
                    }
                }
            }
        }
    }

    /**
     * Posts the selected quiz answers and shows a points sheet or a no-points sheet. The Loading
     * state shows no progress overlay for this request.
     */
    private fun quizResult(auth: String, quizAnswerModel: QuizAnswerModel) {
        val quizSelectedAnswersBody = QuizSelectedAnswersBody(auth, quizAnswerModel)
        viewModel.quizResultFields(quizSelectedAnswersBody)
        viewModel.quizResultResponse.observe(viewLifecycleOwner) { event: Event<Resource<QuizResultResponse?>?> ->
            event.getContentIfNotHandled()?.let { response: Resource<QuizResultResponse?> ->
                when (response) {
                    is Resource.Success -> {
                        val quizResultResponse = response.data
                        quizResultResponse?.let {
                            if (quizResultResponse.status == "true") {
                                val earnedPoint = quizResultResponse.earnedPoint
                                val resultMessage = quizResultResponse.message
                                // Any earnedPoint other than 0 opens the points sheet, and 0 opens
                                // the no-points sheet. For example, 5 opens PointPopupBottomSheet.
                                // Both sheets use the tag "fragmentQuizResult" on the activity's
                                // fragment manager.
                                if (earnedPoint != 0) {
                                    fragmentQuizResult = PointPopupBottomSheet().apply {
                                        resultMessage?.let { setMessage(it) }
                                    }
                                    fragmentQuizResult?.show(
                                        requireActivity().supportFragmentManager,
                                        "fragmentQuizResult"
                                    )
                                } else {
                                    fragmentQuizNoResult = NoPointPopupBottomSheet().apply {
                                        resultMessage?.let { setMessage(it) }
                                    }
                                    fragmentQuizNoResult?.show(
                                        requireActivity().supportFragmentManager,
                                        "fragmentQuizResult"
                                    )
                                }
                            } else {
                                errorToastMessage(
                                    requireContext(),
                                    quizResultResponse.message ?: "Failed"
                                )
                            }
                        }
                    }

                    is Resource.Error -> {
                        // The failure snackbar has the same styling as in sendSurvey, but its
                        // RETRY action has an empty body.
                        binding?.root?.let {
                            val snackbar = Snackbar.make(
                                it,
                                response.message ?: "Something went wrong, Please try again!",
                                Snackbar.LENGTH_LONG
                            )
                            snackbar.action("RETRY") {
                            }
                            snackbar.setActionTextColor(
                                Color.WHITE
                            )
                            snackbar.view.setBackgroundColor(
                                Color.parseColor("#C62828")
                            )
                            snackbar.show()
                        }
                    }

                    is Resource.Loading -> {}
                }
            }
        }
    }

    /**
     * Applies one home reply to the screen. The header, banners and happenings list are always
     * refreshed, even when homeData is null. Social links and dialogs need non-null data. For
     * example, a reply with adminApprovalStatus "approved", surveyStatus "Active", surveyType
     * "Feedback" and two questions opens FeedbackSurveyFragment.
     */
    private fun setDataFromApi(homeData: HomeData?) {
        // The gradient is applied only when exactly three colours arrive. With two or four
        // colours, the badge keeps its previous background.
        homeData?.tierColors?.takeIf { it.size == 3 }?.let { tierColors ->

            setCrownsBgGradient(tierColors[0], tierColors[1], tierColors[2])
        }

        binding?.tvCrone?.text = homeData?.tierName
        binding?.tvHagerChipQty?.text = homeData?.totalHagerPoints.toString()

        // Only an empty tier name hides the badge. A null name makes the comparison false, so the
        // badge is shown.
        if (homeData?.tierName?.isEmpty() == true){
            binding?.cslCrowns?.hide()
        }else{
            binding?.cslCrowns?.show()
        }

        binding?.tvNotifCount?.text = homeData?.notifCount.toString()
        // Coil loads the chip background from the URL and shows the placeholder drawable until the
        // image arrives.
        homeData?.hagerchipBg?.let { bgUrl ->
            binding?.ivChipBg?.load(bgUrl) {
                placeholder(R.drawable.placeholder)
            }
        }
        bannerImages.clear()
        // A reply without data or without a list shows that list empty.
        bannerImages.addAll(homeData?.banners.orEmpty())
        // Both lists are refilled here, so a refresh keeps the shown items until its answer.
        hotHagerHappenings.clear()
        hotHagerHappenings.addAll(homeData?.hotHagerHappenings.orEmpty())

        // This guard is required because setupSlider marks dot 0 as active. An empty banner list
        // would leave no dot at index 0.
        if (bannerImages.isNotEmpty()) setupSlider(bannerImages)

        // A new adapter is built on every reply over the same backing list. The list was refilled
        // just above, so the adapter shows the new items.
        hotHagerHappeningsAdapter = HotHagerHappeningsAdapter(hotHagerHappenings, this)
        binding?.rvPoints?.adapter = hotHagerHappeningsAdapter
        // Beyond this point every step needs the reply body. A null body stops here, after the
        // lists have already been emptied.
        homeData ?: return

        // When no social links arrive, the previous social adapter, if any, stays attached.
        if (homeData.socialMediaUrls != null) {
            binding?.rvSocial?.adapter = SocialMediaAdapter(
                homeData.socialMediaUrls,
                this
            )
        }

        // A null approval status opens no dialog at all. The value "not_approved" shows only the
        // approval alert. Any other value allows the survey and reminder checks below.
        if (homeData.adminApprovalStatus != null) {
            if (homeData.adminApprovalStatus == "not_approved") {
                val adminApprovalAlertFragment = AdminApprovalAlertFragment()
                adminApprovalAlertFragment.setData(getString(R.string.hello_msg), getString(R.string.not_approve_msg))
                adminApprovalAlertFragment.show(
                    requireActivity().supportFragmentManager,
                    "AdminApprovalAlertFragment"
                )
            } else {
                // A survey opens only when its status is exactly "Active" and it has at least one
                // question. The check above has already excluded a null question list for the !!
                // below.
                if (homeData.surveyStatus == "Active" && !homeData.surveyQuestions.isNullOrEmpty()) {
                    when (homeData.surveyType) {
                        "Feedback" -> {
                            fragmentFeedback = FeedbackSurveyFragment().apply {
                                setList(
                                    homeData.surveyId.toString(),
                                    homeData.surveyQuestions!!,
                                    this@HomeFragment
                                )
                            }
                            fragmentFeedback?.show(
                                requireActivity().supportFragmentManager,
                                "FeedbackSurveyFragment"
                            )
                        }

                        "Quizz" -> {
                            fragmentQuestions = QuestionsSurveyFragment().apply {
                                setList(
                                    homeData.surveyId.toString(),
                                    homeData.surveyQuestions!!,
                                    this@HomeFragment,
                                    homeData.surveyType
                                )
                            }
                            fragmentQuestions?.show(
                                requireActivity().supportFragmentManager,
                                "QuestionsSurveyFragment"
                            )
                        }

                        else -> {
                            fragmentQuestions = QuestionsSurveyFragment().apply {
                                setList(
                                    homeData.surveyId.toString(),
                                    homeData.surveyQuestions!!,
                                    this@HomeFragment,
                                    homeData.surveyType.toString()
                                )
                            }
                            fragmentQuestions?.show(
                                requireActivity().supportFragmentManager,
                                "QuestionsSurveyFragment"
                            )
                        }
                    }
                }
                // A reminder is shown only when the server sends "true" and the flag read in init
                // is true. Any other popup value stores the flag as true, so a later reminder can
                // appear after the next init.
                if (homeData.reminderPopup == "true") {
                    if(reminderAlert == true){
                        val reminderAlertFragment = ReminderAlertFragment()
                        // The title defaults to "Reminder!" and the message defaults to empty text
                        // when the server omits them.
                        reminderAlertFragment.setData(homeData.reminderTitle?:"Reminder!", homeData.reminderPopupMessage?:"")
                        reminderAlertFragment.show(
                            requireActivity().supportFragmentManager,
                            "ReminderAlertFragment"
                        )
                    }
                }else{
                    SessionSaveUser.getInstance(requireContext())?.putSharedBoolean("reminderAlert", true)
                }
            }
        }
    }

    /**
     * Attaches the banner adapter and rebuilds the dot row with one dot per banner. It requires a
     * non-empty list because dot 0 is set active at the end.
     */
    private fun setupSlider(bannerList: ArrayList<BannerItem>) {
        val vpHomeSlider = binding?.vpHomeSlider ?: return
        vpHomeSlider.adapter =
            ViewPagerSliderAdapter(
                bannerList
            ) { item ->
                when (item.type) {
                    "redirect" -> {
                        if (!item.redirectUrl.isNullOrEmpty()) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(item.redirectUrl)
                            startActivity(intent)
                        }
                    }

                    "navigate" -> {
                        (activity as MainActivity).onMoreClick()
                    }
                }
            }
        // The dot count comes from the same list given to the adapter, so the dot indexes match
        // the page positions used by slidingCallback.
        slidingDotsCount = bannerList.size
        slidingImageDots = Array(slidingDotsCount) { null }
        // Old dots are removed first. Without this, each refresh would append another full row of
        // dots.
        binding?.llSliderDots?.removeAllViews()
        for (i in 0 until slidingDotsCount) {
            slidingImageDots[i] = ImageView(requireContext())
            slidingImageDots[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.non_active_dot
                )
            )
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // These margins are raw pixels, 8 on each side, so the gap between dots is not scaled
            // by screen density.
            params.setMargins(8, 0, 8, 0)
            binding?.llSliderDots?.addView(slidingImageDots[i], params)
        }
        slidingImageDots[0]?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.active_dot
            )
        )
    }

    /**
     * Moves the highlight to the selected page. It first resets every dot to inactive and then
     * sets the dot at the page position to active. For example, selecting page 2 of 4 leaves only
     * dot 2 active.
     */
    private val slidingCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                for (i in 0 until slidingDotsCount) {
                    slidingImageDots[i]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.non_active_dot
                        )
                    )
                }
                slidingImageDots[position]?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.active_dot
                    )
                )
            }
        }

    /**
     * The !! requires a non-null URL and throws NullPointerException otherwise. The URL is opened
     * with an ACTION_VIEW intent.
     */
    private fun openWebPage(s: String?) {
        val webpage: Uri = Uri.parse(s!!)
        val myIntent = Intent(Intent.ACTION_VIEW, webpage)
        startActivity(myIntent)
    }

    /**
     * Whichever survey dialog is open gets dismissed, and the other reference may be null. The
     * answers are then posted with the stored auth.
     */
    override fun onSubmitSurvey(surveyId: String, answerModel: AnswerModel) {
        fragmentFeedback?.dismiss()
        fragmentQuestions?.dismiss()
        auth?.let { sendSurvey(it, answerModel) }
    }

    override fun onSocialMediaClickItem(item: SocialMediaUrlsItem) {
        openWebPage(item.socialUrl)
    }

    /**
     * Tapping any happening behaves like tapping More.
     */
    override fun onItemClick(item: HotHagerHappeningsItem) {
        binding?.tvMore?.performClick()
    }

    /**
     * Called on a successful reply. It removes the overlay and both error layouts, shows the
     * content, stops the swipe spinner and clears the shared home-refresh flag.
     */
    private fun hideProgressBar() {
        binding?.apply {
            includeProgress.root.hide()
            layoutNetworkError.root.hide()
            layoutServerError.root.hide()
            nestedScrollView.show()
            refresh.isRefreshing = false
        }
        notifyActionViewModel?.setHomeRefresh(false)
    }

    private fun showProgressBar() {
        // During a pull-to-refresh the swipe spinner already signals loading. So the overlay is
        // skipped, and the current content stays visible.
        if (binding?.refresh?.isRefreshing != true) {
            binding?.apply {
                includeProgress.root.show()
                layoutNetworkError.root.hide()
                layoutServerError.root.hide()
                nestedScrollView.hide()
            }
        }
    }

    /**
     * Ends any loading state and then shows exactly one error layout. The network layout appears
     * only for the message "No Internet Connection", and every other message, including null,
     * shows the server layout.
     */
    private fun showErrorMsg(errorMsg: String?) {
        binding?.includeProgress?.root?.hide()
        binding?.refresh?.isRefreshing = false
        notifyActionViewModel?.setHomeRefresh(false)
        if (errorMsg == "No Internet Connection") {
            binding?.apply {
                layoutNetworkError.root.show()
                layoutServerError.root.hide()
                nestedScrollView.hide()
            }
        } else {
            binding?.apply {
                layoutNetworkError.root.hide()
                layoutServerError.root.show()
                nestedScrollView.hide()
            }
        }
    }

    /**
     * This mirrors onSubmitSurvey, but the answers go to quizResult, whose reply opens a points or
     * no-points sheet.
     */
    override fun onSubmitQuiz(surveyId: String, quizAnswerModel: QuizAnswerModel) {
        fragmentFeedback?.dismiss()
        fragmentQuestions?.dismiss()
        auth?.let { quizResult(it, quizAnswerModel) }
    }
}
