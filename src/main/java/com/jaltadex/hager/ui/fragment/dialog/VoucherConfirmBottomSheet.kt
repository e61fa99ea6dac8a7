/*
 * Asks the user to confirm a voucher redemption. It shows a fixed heading and a question built
 * from the offer code and points stored by setListener. Confirm only calls the listener, and the
 * close icon dismisses the sheet.
 */
package com.jaltadex.hager.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaltadex.hager.R
import com.jaltadex.hager.databinding.FragmentVoucherConfirmBottomSheetBinding

/**
 * Asks before a voucher is redeemed. Confirming goes to the listener, which redeems and dismisses
 * the sheet.
 */
class VoucherConfirmBottomSheet : BottomSheetDialogFragment() {
    var binding: FragmentVoucherConfirmBottomSheetBinding? = null
    /**
     * Nullable; without a listener, Confirm does nothing.
     */
    private var listener: OnItemClickListener? = null
    private var offerCode: String? = null
    private var points: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the sheet uses the app's bottom-sheet
        // theme.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoucherConfirmBottomSheetBinding.inflate(inflater, container, false)
        // binding was assigned on the line before, so this !! never throws.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvHeadText?.text = "Redeem Voucher"
        // Both values are inserted as they are, so a null shows as "null"; for example, code A1
        // with "500" reads "...the voucher A1 for 500 points?".
        binding?.tvMsg?.text =
            "Are you sure you want to redeem the voucher $offerCode for $points points?"
        binding?.btnConfirm?.setOnClickListener {
            // The sheet stays open after Confirm; the listener decides when to dismiss it.
            listener?.confirmClick()
        }
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Must run before the view is created, because the message text is built only once, in
     * onViewCreated.
     */
    fun setListener(listener: OnItemClickListener, offerCode: String?, points: String?) {
        this.listener = listener
        this.offerCode = offerCode
        this.points = points
    }

    interface OnItemClickListener {
        fun confirmClick()
    }
}
