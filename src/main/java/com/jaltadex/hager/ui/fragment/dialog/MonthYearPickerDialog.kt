/*
 * Builds an alert dialog with two number pickers: months shown by name, and years from ten years
 * before the current year up to it. Both pickers start at the given date's month and year. OK
 * passes the picked values to the listener from setListener, and Cancel cancels the dialog.
 */
package com.jaltadex.hager.ui.fragment.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jaltadex.hager.databinding.DialogMonthYearPickerBinding
import java.util.Calendar
import java.util.Date

/**
 * Picks a month and a year, starting at the given date. The choice goes to the listener as
 * onDateSet(null, year, month, 0), with month zero-based like Calendar.MONTH and an index into
 * monthList.
 */
class MonthYearPickerDialog(private val date: Date = Date()) : DialogFragment() {
    /**
     * Nullable; without a listener, OK just closes the dialog.
     */
    private var listener: DatePickerDialog.OnDateSetListener? = null

    fun setListener(listener: DatePickerDialog.OnDateSetListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogMonthYearPickerBinding.inflate(requireActivity().layoutInflater)
        // The date is read through a Calendar to get its month and year.
        val cal = Calendar.getInstance().apply { time = date }
        // The year range ends at the current year, not at the given date's year.
        val currentYear = Calendar.getInstance()[Calendar.YEAR]

        binding.pickerMonth.minValue = 0
        binding.pickerMonth.maxValue = 11
        binding.pickerMonth.displayedValues = monthList
        // Values 0 to 11 match Calendar.MONTH, and displayedValues shows monthList[value] for each
        // one.
        binding.pickerMonth.value = cal[Calendar.MONTH]

        // With current year Y, the years run from Y minus 10 to Y.
        binding.pickerYear.minValue = currentYear - YEARS_BACK
        binding.pickerYear.maxValue = currentYear
        binding.pickerYear.value = cal[Calendar.YEAR]

        // The date picker argument is null and the day is always 0, so listeners can use only the
        // year and month.
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                listener?.onDateSet(null, binding.pickerYear.value, binding.pickerMonth.value, 0)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                dialog?.cancel()
            }
            .create()
    }

    companion object {
        private const val YEARS_BACK = 10

        /**
         * Public, so callers can turn the reported month index into its name.
         */
        val monthList = arrayOf(
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
        )
    }
}
