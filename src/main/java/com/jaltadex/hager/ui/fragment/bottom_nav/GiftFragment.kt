/*
 * Shows the gifts tab. It builds a bearer header from the saved user, asks GiftViewModel for
 * gifts, and observes the result to switch between the progress, error, coming-soon, empty and
 * content layouts. A successful response fills an offer card from the first offer and a list from
 * the gifts. Both error layouts have retry buttons that repeat the same request with the stored
 * header.
 */
package com.jaltadex.hager.ui.fragment.bottom_nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.jaltadex.hager.R
import com.jaltadex.hager.data.model.gift.GiftResponse
import com.jaltadex.hager.data.model.gift.GiftsItem
import com.jaltadex.hager.data.model.gift.OffersItem
import com.jaltadex.hager.databinding.FragmentGiftBinding
import com.jaltadex.hager.ui.adapter.GiftAndVouchersAdapter
import com.jaltadex.hager.ui.viewmodel.GiftViewModel
import com.jaltadex.hager.utils.Resource
import com.jaltadex.hager.utils.SessionSaveUser
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * Injection and the view-model factory behind viewModels() come from the Hilt_GiftFragment base
 * class when the fragment attaches.
 */
@AndroidEntryPoint
class GiftFragment : Hilt_GiftFragment() {
    /**
     * Set in onCreateView; every use goes through ?., so a call made while it is null does
     * nothing.
     */
    private var binding: FragmentGiftBinding? = null
    private val viewModel: GiftViewModel by viewModels()
    /**
     * Built once in init and reused by both retry buttons, so a retry sends the same header.
     */
    private var auth: String? = null
    /**
     * Cleared and refilled on each successful load, then handed to a new adapter.
     */
    private val giftList = ArrayList<GiftsItem>()
    private var giftAndVouchersAdapter: GiftAndVouchersAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGiftBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding?.tvToolbarTitle?.text = getString(R.string.gifts)
        binding?.ivEdit?.hide()
        onClickEvents()

        binding?.rvGift?.apply {
            // Fixed size tells RecyclerView that its own size does not change with the adapter's
            // content.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        val user = SessionSaveUser.getInstance(requireContext())?.user
        // As in the sibling tabs, a missing token gives the text "Bearer null".
        auth = "Bearer ${user?.token}"
        // auth was assigned just above, so this let always runs; it only unwraps the nullable
        // type.
        auth?.let { fetchGifts(it) }
    }

    private fun onClickEvents() {
        binding?.apply {
            layoutNetworkError.btnRetry.setOnClickListener {
                auth?.let { fetchGifts(it) }
            }
            layoutServerError.btnRetry.setOnClickListener {
                auth?.let { fetchGifts(it) }
            }
        }
    }

    private fun fetchGifts(auth: String) {
        // The request starts before the observer is added; LiveData still passes its latest value
        // to an observer that becomes active.
        viewModel.fetchGifts(auth)
        subscribeToObservers()
    }

    /**
     * Each call adds another observer on viewLifecycleOwner; getContentIfNotHandled lets only one
     * of them act on an event.
     */
    private fun subscribeToObservers() {
        // Tied to viewLifecycleOwner, so these observers are removed when the fragment's view is
        // destroyed.
        viewModel.giftsResponse.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { response ->
                when (response) {
                    is Resource.Success -> {
                        // Success first hides the progress and both error layouts; the branches
                        // below then choose which content to show.
                        hideProgressBar()
                        // If Loading came first, a null body leaves every layout hidden, because
                        // showProgressBar already hid the content.
                        response.data?.let { giftResponse ->
                            if (giftResponse.status == "true") {
                                // Flag 1 shows the coming-soon layout in place of the gifts.
                                if (giftResponse.flag == 1) {
                                    showComingSoon()
                                } else {
                                    setDataFromApi(giftResponse)
                                }
                            } else {
                                // Any status other than the exact text "true", including null,
                                // shows the server's message or the generic one. showErrorMsg then
                                // picks the network or server layout from that text.
                                showErrorMsg(
                                    giftResponse.message ?: getString(R.string.something_wrong_try_again)
                                )
                            }
                        }
                    }

                    is Resource.Error -> {
                        // No hideProgressBar call is needed here, because showErrorMsg hides the
                        // progress and all content itself.
                        showErrorMsg(response.message ?: getString(R.string.something_wrong_try_again))
                    }

                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
    }

    private fun setDataFromApi(giftResponse: GiftResponse) {
        // Hidden here so that a later success without flag 1 replaces an earlier coming-soon
        // screen.
        binding?.llComingSoon?.hide()

        // The first offer fills the card above the list; without offers the card is hidden.
        val offer: OffersItem? = giftResponse.data?.offers?.firstOrNull()
        if (offer != null) {
            binding?.apply {
                cslGiftCard.show()
                // If offerTitle is null the product name is used; if both are null the title is
                // empty.
                tvTitle.text = offer.offerTitle ?: offer.productName
                // For example, 250 points reads "250 Points".
                tvGiftPoints.text = "${offer.points} Points"
                // With no image URL, no load is started and the view keeps whatever it showed
                // before.
                offer.productImage?.let { url ->
                    ivImage.load(url) {
                        placeholder(R.drawable.placeholder)
                        error(R.drawable.placeholder)
                    }
                }
            }
        } else {
            binding?.cslGiftCard?.hide()
        }

        // The list is replaced, not appended to, so a retry does not duplicate gifts.
        giftList.clear()
        // A null data or gifts field counts as no gifts and leads to the empty layout.
        giftResponse.data?.gifts?.let { giftList.addAll(it) }
        if (giftList.isEmpty()) {
            binding?.rvGift?.hide()
            binding?.llLayoutEmpty?.show()
        } else {
            binding?.llLayoutEmpty?.hide()
            binding?.rvGift?.show()
            // A new adapter is created on each success instead of notifying the old one; it is
            // given giftList itself.
            giftAndVouchersAdapter = GiftAndVouchersAdapter(giftList)
            binding?.rvGift?.adapter = giftAndVouchersAdapter
        }
    }

    /**
     * Progress and error layouts are left as they are, because the success path hid them just
     * before this call.
     */
    private fun showComingSoon() {
        binding?.apply {
            llComingSoon.show()
            cslGiftCard.hide()
            rvGift.hide()
            llLayoutEmpty.hide()
        }
    }

    /**
     * Hides only the progress and error layouts; the caller then shows the content it needs.
     */
    private fun hideProgressBar() {
        binding?.apply {
            includeProgress.root.hide()
            layoutNetworkError.root.hide()
            layoutServerError.root.hide()
        }
    }

    /**
     * Loading also hides the content, so a retry clears an earlier empty or coming-soon state.
     */
    private fun showProgressBar() {
        binding?.apply {
            includeProgress.root.show()
            layoutNetworkError.root.hide()
            layoutServerError.root.hide()
            llComingSoon.hide()
            llLayoutEmpty.hide()
            cslGiftCard.hide()
            rvGift.hide()
        }
    }

    /**
     * All content is hidden first, so an error is not shown next to earlier gifts or the offer
     * card.
     */
    private fun showErrorMsg(errorMsg: String) {
        binding?.apply {
            includeProgress.root.hide()
            llComingSoon.hide()
            llLayoutEmpty.hide()
            cslGiftCard.hide()
            rvGift.hide()
            // Only this exact text selects the network layout; any other message shows the server
            // layout.
            if (errorMsg == "No Internet Connection") {
                layoutNetworkError.root.show()
                layoutServerError.root.hide()
            } else {
                layoutNetworkError.root.hide()
                layoutServerError.root.show()
            }
        }
    }
}
