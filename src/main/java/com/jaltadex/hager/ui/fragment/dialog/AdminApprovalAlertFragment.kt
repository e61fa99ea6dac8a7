/*
 * Holds a title and a message in fields until the view is created, then copies them into the
 * sheet's two text views. The OK button only dismisses the sheet.
 */
package com.jaltadex.hager.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaltadex.hager.R
import com.jaltadex.hager.databinding.FragmentAdminApprovalAlertBinding

/**
 * Tells the user that the account waits for the admin's approval. The title and message come
 * through setData, called before show.
 */
class AdminApprovalAlertFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and reached with ?. afterwards.
     */
    var binding: FragmentAdminApprovalAlertBinding? = null
    private var title: String? = null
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
        binding = FragmentAdminApprovalAlertBinding.inflate(inflater, container, false)
        // binding was assigned on the line before, so this !! never throws.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If setData was not called before the view was created, both fields are null and the
        // texts show empty.
        binding?.tvHeadText?.text = title
        binding?.tvMsg?.text = message
        binding?.btOk?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Only stores the values; calling it after the view exists does not change the text already
     * shown.
     */
    fun setData(title: String, message: String) {
        this.title = title
        this.message = message
    }
}
