// Stand-in for the date picker library, which no registry here serves: only what the app calls.
package ir.hamsaa.persiandatepicker.api

/**
 * The picked day; timestamp is its start in local time, in milliseconds.
 */
class PersianPickerDate(val timestamp: Long)
