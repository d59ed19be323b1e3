// Stand-in for the date picker library, which no registry here serves: only what the app calls.
package ir.hamsaa.persiandatepicker.api

interface PersianPickerListener {
    fun onDateSelected(persianPickerDate: PersianPickerDate)

    fun onDismissed()
}
