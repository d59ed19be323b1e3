/*
 * Top-level helpers for screen and status-bar measurements, window styling, input checks, number
 * and size formatting, and view-tree debug logging. getMobileEmailType builds on isNumeric, and
 * setStatusBarPadding builds on getStatusBarHeight. getSelectedServer and getSelectedCategory both
 * read the saved selection ids from the MMKV store named after the package, using -1 when nothing
 * was saved. When the saved id is not found, both fall back to the first candidate.
 */
package com.syvivel.adminapp2.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.children
import com.syvivel.adminapp2.data.DbHolder
import com.syvivel.adminapp2.data.local.SettingHolder
import com.syvivel.adminapp2.data.models.CategoryModel
import com.syvivel.adminapp2.data.models.ServerModel
import com.tencent.mmkv.MMKV
import java.math.BigDecimal
import java.text.CharacterIterator
import java.text.DecimalFormat
import java.text.StringCharacterIterator
import java.util.StringTokenizer

/**
 * Uses the system Resources rather than a context, so it can be called without an activity.
 */
fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}

fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}

fun isNumeric(str: String) = str.toDoubleOrNull() != null

fun replacePersianDigits(persianDigits: String): String {
    val oldChar = arrayOf(
        "\u06f1",
        "\u06f2",
        "\u06f3",
        "\u06f4",
        "\u06f5",
        "\u06f6",
        "\u06f7",
        "\u06f8",
        "\u06f9",
        "\u06f0"
    )
    val newChar = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")
    var newNumber = persianDigits
    for (i in oldChar.indices)
        newNumber = newNumber.replace(oldChar[i], newChar[i])
    return newNumber
}

/**
 * Returns true whenever the system reports any active network, without checking that network's
 * connected state.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager
    val activeNetwork = manager.activeNetworkInfo
    return activeNetwork != null
}

/**
 * statusBarColor only takes effect when the window draws system bar backgrounds and is not
 * translucent, so both flag changes must come before it.
 */
fun hideStatusBar(activity: Activity) {
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    activity.window.statusBarColor = Color.TRANSPARENT
}

/**
 * Sets the bits with OR or clears them with AND of their inverse, then assigns the attributes
 * back, which is what makes the window apply the change.
 */
private fun setWindowFlag(bits: Int, on: Boolean, activity: Activity) {
    val win: Window = activity.window
    val winParams: WindowManager.LayoutParams = win.attributes
    if (on) {
        winParams.flags = winParams.flags or bits
    } else {
        winParams.flags = winParams.flags and bits.inv()
    }
    win.attributes = winParams
}

fun getStatusBarHeight(context: Context): Int {
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the framework has no such dimen, and that case is reported as a
    // height of 0.
    return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
}

fun setStatusBarPadding(view: View) {
    val statusHeight = getStatusBarHeight(view.context)
    // Replaces all four paddings, so any existing left, right or bottom padding is reset to 0.
    view.setPadding(0, statusHeight, 0, 0)
}

fun isValidEmail(target: CharSequence): Boolean {
    return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
}

/**
 * Any string that parses as a Double counts as a number, e.g. "09121234567" gives "number";
 * everything else gives "email", whether or not it is a valid address.
 */
fun getMobileEmailType(mobileEmail: String): String {
    return when {
        isNumeric(mobileEmail) -> "number"
        else -> "email"
    }
}

/**
 * Uses binary, 1024-based units. Long.MIN_VALUE is mapped to Long.MAX_VALUE because its absolute
 * value would overflow, and values under 1024 are printed raw with their sign.
 */
fun humanReadableByteCountBin(bytes: Long): String {
    val absB = if (bytes == Long.MIN_VALUE) Long.MAX_VALUE else Math.abs(bytes)
    if (absB < 1024) {
        return "$bytes B"
    }
    var value = absB
    val ci: CharacterIterator = StringCharacterIterator("KMGTPE")
    var i = 40
    // Each pass moves one unit up the "KMGTPE" iterator and shifts the value right by 10. The
    // threshold sits just under each power of 1024, so values close to the next unit are shown in
    // that unit. E.g. 1536 is not above the first threshold, so no pass runs and the result is
    // "1.5 KiB".
    while (i >= 0 && absB > 0x0fff_cccc_cccc_ccccL shr i) {
        value = value shr 10
        ci.next()
        i -= 10
    }
    // The sign is restored after working on the absolute value; %.1f and its decimal separator
    // follow the default locale.
    value *= java.lang.Long.signum(bytes).toLong()
    return java.lang.String.format("%.1f %ciB", value / 1024.0, ci.current())
}

/**
 * null gives an empty string, and non-numeric text is returned unchanged. For numbers, everything
 * from the first '.' on is dropped and commas are inserted every three digits from the right, e.g.
 * "1234567.89" becomes "1,234,567" and "-123" stays "-123".
 */
fun splitPrice(price: String?): String? {
    when {
        price == null -> {
            return ""
        }
        !isNumeric(price) -> {
            return price
        }
        else -> {
            val newPrice = if (price.contains(".")) price.split(".")[0] else price
            val numberVal = newPrice.split("\\.".toRegex()).toTypedArray()[0]
            var postDecimal = ""
            val st = StringTokenizer(numberVal, ".")
            var allNumberPart = numberVal
            if (st.countTokens() > 1) {
                allNumberPart = st.nextToken()
                postDecimal = st.nextToken()
            }
            val len = allNumberPart.length
            var nchars = len - 1
            var rcs = "" // result char string
            var c: Char
            var vdc = 0 // virtualDigitCount
            // if last character is point, dont count it here.
            if (allNumberPart.isNotEmpty() && allNumberPart[allNumberPart.length - 1] == '.') {
                nchars--
                rcs = "."
            }
            var i = nchars
            while (i >= 0) {
                // Inserts a comma before every third digit, counted from the right, never after a
                // leading minus sign.
                if (vdc == 3 && allNumberPart[i] != '-') {
                    rcs = ",$rcs"
                    vdc = 0
                }
                c = allNumberPart[i]
                rcs = c.toString() + rcs
                vdc++
                i--
            }
            if (postDecimal.isNotEmpty()) rcs = "$rcs.$postDecimal"
            return rcs // result
        }
    }
}

/**
 * Walks the tree depth-first and logs every view with its focus state, so a nested ViewGroup's
 * children are logged before that group's later siblings.
 */
fun testViews(tag: String, vg: ViewGroup) {
    Log.i(tag, "onViewCreated: $vg / ${vg.isFocused}")
    vg.children.forEach { v: View ->
        Log.i(tag, "onViewCreated: $v  / ${v.isFocused}")
        if (v is ViewGroup) testViews(tag, v)
    }
}

/**
 * Installs a logging focus listener on every view in the tree, replacing any focus listener those
 * views already had.
 */
fun testFocus(tag: String, vg: ViewGroup) {
    vg.setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            Log.i(tag, "onViewCreated: $v ")
        }
    }

    vg.children.forEach { v: View ->
        v.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                Log.i(tag, "onViewCreated: $v ")
            }
        }
        if (v is ViewGroup) testFocus(tag, v)
    }
}

/**
 * Collects the servers of the selected category, taking a server's children in its place when it
 * has any. It returns the collected server whose id matches the saved server id, or the first
 * collected server when none matches. It returns null when the database holds no response or the
 * category has no servers.
 */
fun getSelectedServer(context: Context): ServerModel? {
    val response = DbHolder.getInstance(context).serversDao().getResponse()
    val availableServers = ArrayList<ServerModel>()
    val allServers = response?.allServers() ?: emptyList()
    val selectedServerId: Long =
        MMKV.mmkvWithID(context.packageName).getLong("selected_server_id", -1L)
    val selectedCategoryId: Long =
        MMKV.mmkvWithID(context.packageName).getLong("selected_category_id", -1L)
    allServers.forEach { server ->
        if (server.category_id == selectedCategoryId) {
            if (server.children.isEmpty()) {
                availableServers.add(server)
            } else {
                server.children.forEach { availableServers.add(it) }
            }
        }
    }
    return if (availableServers.isEmpty()) {
        null
    } else {
        var selectedServer = availableServers.first()
        // There is no early exit, so with duplicate ids the last match wins.
        availableServers.forEach { if (it.id == selectedServerId) selectedServer = it }
        selectedServer
    }
}

/**
 * A null context or an empty category list gives null. The matching category gets pos set to its
 * list index, so the returned model is changed in place; with no match, the first category is
 * returned with pos untouched.
 */
fun getSelectedCategory(context: Context?): CategoryModel? {
    context ?: return null
    val allCat = (SettingHolder.getInstance(context)).getCategories()
    val selectedCategoryId: Long =
        MMKV.mmkvWithID(context.packageName).getLong("selected_category_id", -1L)
    var selectedCategory: CategoryModel? = if (allCat.isNotEmpty()) allCat.first() else null
    allCat.forEachIndexed { index, category ->
        if (category.id == selectedCategoryId) {
            category.pos = index
            selectedCategory = category
        }
    }
    return selectedCategory
}

/**
 * Dividing by a power of 1024 always has an exact decimal quotient, so divide without a scale does
 * not throw. The largest unit whose value is strictly above 1 wins: 1536 gives "1.50 KB", 1048576
 * gives "1024.00 KB" because MB equals exactly 1, and anything up to 1024 bytes gives "0.00 KB".
 */
fun formatFileSize(size: BigDecimal): String {
    val KB = size.divide(BigDecimal(1024.0))
    val MB = size.divide(BigDecimal(1024.0 * 1024.0))
    val GB = size.divide(BigDecimal(1024.0 * 1024.0 * 1024.0))
    val TB = size.divide(BigDecimal(1024.0 * 1024.0 * 1024.0 * 1024.0))

    var fileSize = ""
    val df = DecimalFormat("0.00")

    fileSize = when {
        TB > BigDecimal(1) -> "${df.format(TB)} TB"
        GB > BigDecimal(1) -> "${df.format(GB)} GB"
        MB > BigDecimal(1) -> "${df.format(MB)} MB"
        KB > BigDecimal(1) -> "${df.format(KB)} KB"
        else -> "${df.format(0L)} KB"
    }

    return fileSize
}
