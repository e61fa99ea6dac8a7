package com.jaltadex.hager.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaltadex.hager.R
import com.jaltadex.hager.databinding.FragmentReminderBottomSheetBinding
import com.jaltadex.hager.utils.SessionSaveUser

/**
 * The reminder pop-up of the home screen. The title and message come through setData, called
 * before show.
 */
class ReminderAlertFragment : BottomSheetDialogFragment() {
    var binding: FragmentReminderBottomSheetBinding? = null
    private var title: String? = null
    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentReminderBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // HomeFragment shows the reminder only while the stored flag is true and sets it back to
        // true when the server stops asking for it, so a shown reminder clears it: it shows once
        // until the server asks again.
        SessionSaveUser.getInstance(requireContext())?.putSharedBoolean("reminderAlert", false)
        binding?.tvHeadText?.text = title
        binding?.tvMsg?.text = message
        binding?.lottieReminder?.setAnimation("reminder.json")
        binding?.lottieReminder?.playAnimation()
        binding?.btnOk?.setOnClickListener {
            dismiss()
        }
    }

    fun setData(title: String, message: String) {
        this.title = title
        this.message = message
    }
}
