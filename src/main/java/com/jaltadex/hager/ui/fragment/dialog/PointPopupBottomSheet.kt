/*
 * Copies the message stored by setMessage into the sheet's text when the view is created. It then
 * plays the quiz_points.json Lottie animation from the app's assets and dismisses the sheet on the
 * OK button.
 */
package com.jaltadex.hager.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaltadex.hager.R
import com.jaltadex.hager.databinding.FragmentPointPopupBottomSheetBinding

/**
 * Shown after a quiz that earned points; the server's result message comes through setMessage,
 * called before show.
 */
class PointPopupBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and reached with ?. afterwards.
     */
    var binding: FragmentPointPopupBottomSheetBinding? = null
    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the sheet uses the app's bottom-sheet
        // theme.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPointPopupBottomSheetBinding.inflate(inflater, container, false)
        // binding was assigned on the line before, so this !! never throws.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null message, when setMessage was not called first, leaves the text empty.
        binding?.tvYouEarnedPoints?.text = message
        binding?.lottiePoint?.setAnimation("quiz_points.json")
        binding?.lottiePoint?.playAnimation()
        binding?.btOkay?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Stores the text for onViewCreated; calling it later does not update the view.
     */
    fun setMessage(message: String) {
        this.message = message
    }
}
