// Stand-in for the date picker library, which no registry here serves: only the members the app
// calls. It shows a plain dialog with the platform's DatePicker; the calendar, year limits, colour,
// typeface, title type and bottom sheet settings of the real library are taken and not applied.
package ir.hamsaa.persiandatepicker

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.widget.DatePicker
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import java.util.Calendar

/**
 * show() opens a DatePicker set to initDate, or to today when it is 0. OK, or Today if made
 * visible, sends the chosen day's local-midnight timestamp to the listener. Any other close calls
 * onDismissed. Max month and day are ignored here, so any day can be picked.
 */
class PersianDatePickerDialog(private val context: Context) {
    companion object {
        const val THIS_YEAR = -1
        const val THIS_MONTH = -2
        const val THIS_DAY = -3
        const val WEEKDAY_DAY_MONTH_YEAR = 2
    }

    private var positive = "OK"
    private var negative = "Cancel"
    private var today = "Today"
    private var todayVisible = false
    private var initDate = 0L
    private var listener: PersianPickerListener? = null

    fun setPositiveButtonString(text: String) = apply { positive = text }

    fun setNegativeButton(text: String) = apply { negative = text }

    fun setTodayButton(text: String) = apply { today = text }

    fun setTodayButtonVisible(visible: Boolean) = apply { todayVisible = visible }

    fun setMinYear(year: Int) = this

    fun setMaxYear(year: Int) = this

    fun setMaxMonth(month: Int) = this

    fun setMaxDay(day: Int) = this

    /**
     * The day shown first, in milliseconds; 0 shows today.
     */
    fun setInitDate(timestamp: Long) = apply { initDate = timestamp }

    fun setActionTextColor(color: Int) = this

    fun setTypeFace(typeface: Typeface?) = this

    fun setTitleType(type: Int) = this

    fun setShowInBottomSheet(show: Boolean) = this

    fun setListener(listener: PersianPickerListener) = apply { this.listener = listener }

    fun show() {
        val calendar = Calendar.getInstance()
        if (initDate != 0L) calendar.timeInMillis = initDate
        val picker = DatePicker(context)
        picker.updateDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        var picked = false
        val builder = AlertDialog.Builder(context)
            .setView(picker)
            .setPositiveButton(positive) { _, _ ->
                picked = true
                select(picker.year, picker.month, picker.dayOfMonth)
            }
            .setNegativeButton(negative, null)
            .setOnDismissListener { if (!picked) listener?.onDismissed() }
        if (todayVisible) builder.setNeutralButton(today) { _, _ ->
            picked = true
            val now = Calendar.getInstance()
            select(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        }
        builder.show()
    }

    private fun select(year: Int, month: Int, dayOfMonth: Int) {
        val day = Calendar.getInstance()
        day.clear()
        day.set(year, month, dayOfMonth)
        listener?.onDateSelected(PersianPickerDate(day.timeInMillis))
    }
}
