/*
 * Small Android extension helpers for UI and device tasks, mostly on Context, View and Fragment
 * receivers. The Fragment versions pass the call to their context or activity, so a detached
 * fragment either does nothing or throws, depending on the helper. Several helpers check
 * Build.VERSION.SDK_INT to choose between newer and older platform APIs. Toasts use the app font
 * from mainFont, and copy and openLink report their result through toast.
 */
package com.syvivel.adminapp2.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import com.syvivel.adminapp2.BuildConfig
import com.syvivel.adminapp2.R

import java.io.File
import java.io.Serializable

fun Context.toast(text: String) {
    // Texts over 45 characters stay up longer, so a 46-character text gets LENGTH_LONG and a
    // 45-character one gets LENGTH_SHORT.
    Toast.makeText(this, text, if (text.length > 45) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        .apply {
            (this.view as? LinearLayout)?.run {
                if (childCount > 0) {
                    (getChildAt(0) as? TextView)?.run {
                        this.typeface = this@toast.mainFont()
                        textSize = 14f
                    }
                }
            }
        }.show()
}

fun Context.toast(@StringRes textRes: Int) {
    toast(getString(textRes))
}

/**
 * Does nothing and returns null when the fragment has no context. getString is evaluated only
 * after that check passes.
 */
fun Fragment.toast(@StringRes textRes: Int) = context?.toast(getString(textRes))

fun Fragment.toast(text: String) = context?.toast(text)

fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * False maps to GONE rather than INVISIBLE, so the hidden view takes up no layout space.
 */
fun View.visible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.gone() {
    this.visibility = View.GONE

}

fun View.inVisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Scales by screen density and truncates the result. For example, 3 dp at density 2.625 gives
 * 7.875, which becomes 7 px.
 */
fun Context.dp(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
        resources.displayMetrics
    ).toInt()
}

/**
 * requireActivity throws if the fragment is not attached to an activity.
 */
fun Fragment.dp(dp: Int): Int {
    return requireActivity().dp(dp)
}

fun TextView.setTextColorRes(@ColorRes id: Int) {
    setTextColor(ContextCompat.getColor(context, id))
}

fun Activity.hideKeyboard() {
    // Falls back to a new View when nothing has focus, so the window token is read without a null
    // receiver.
    val imm: InputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(
        (currentFocus ?: View(this)).windowToken,
        0
    )
}

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

fun EditText.setDrawableLeft(icon: Int, @ColorRes color: Int) {
    // The !! throws a NullPointerException if getDrawable returns null for this id.
    val drawable = ContextCompat.getDrawable(context, icon)!!
    val wrapped = DrawableCompat.wrap(drawable)
    // SRC_IN replaces the icon's colors with the tint and keeps its alpha shape.
    DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, color))
    DrawableCompat.setTintMode(wrapped, PorterDuff.Mode.SRC_IN)
    setCompoundDrawablesWithIntrinsicBounds(
        wrapped, null, null, null
    )
}

fun TextView.setHtmlText(html: String) {
    // Uses the flags overload on Android N and later, and the single-argument overload on older
    // versions.
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(
            html,
            Html.FROM_HTML_MODE_COMPACT
        )
    } else {
        Html.fromHtml(html)
    }
}


fun ImageView.setTint(color: Int) {
    // color is treated as a color resource id and resolved through ContextCompat before filtering.
    setColorFilter(ContextCompat.getColor(context, color), android.graphics.PorterDuff.Mode.SRC_IN)
}

fun Context.mainFont(): Typeface? {
    return ResourcesCompat.getFont(this, R.font.main_font)
}


fun File.getMediaDuration(context: Context): Long {
    if (!exists()) return 0

    val retriever = MediaMetadataRetriever()
    // The finally block releases the retriever even when setDataSource throws. The exception still
    // propagates to the caller.
    val duration = try {
        retriever.setDataSource(context, Uri.parse(absolutePath))
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    } finally {
        retriever.release()
    }
    // The duration is milliseconds as text; a missing or unparsable value becomes 0.
    return duration?.toLongOrNull() ?: 0
}

// Dims the view while it is pressed.
@SuppressLint("ClickableViewAccessibility")
fun View.clickable() {
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> alpha = 0.5F
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> alpha = 1F
        }
        // Returning false leaves the event unconsumed, so normal click handling still runs after
        // the alpha change.
        return@setOnTouchListener false
    }
}


fun TextView.highlight(
    @StringRes textRes: Int,
    @StringRes highlightRes: Int,
    highlightClick: () -> Unit,
    otherClick: (() -> Unit)? = null
) {
    // Keeps a click on the highlighted part from also triggering otherClick.
    var highlightClicked = false
    val h = context.getString(highlightRes)
    // The highlight string is substituted into the textRes format and then found with indexOf.
    // Only its first occurrence gets the span, and the format must contain it so that start is not
    // -1.
    val str = context.getString(textRes, h)
    val span = SpannableString(str)
    val start = str.indexOf(h)
    val end = start + h.length
    span.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The flag is set before the callback because the view's click listener below
                // reads it. This relies on the span's onClick running before that listener.
                highlightClicked = true
                highlightClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the highlighted text in color_main without an underline.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.color_main)
            }
        },
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setOnClickListener {
        if (!highlightClicked)
            otherClick?.invoke()
        // The flag is reset on every click so the next plain tap reaches otherClick.
        highlightClicked = false
    }
    text = span
    // LinkMovementMethod is what routes taps to the ClickableSpan. A highlightColor of 0 removes
    // the pressed-text background.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = 0
}

fun Context.vibrate(milliseconds: Long){
    // Android S and later take the default vibrator from VibratorManager. Older versions read the
    // vibrator service directly.
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager = this.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    // Android O and later use a one-shot effect at default amplitude. Earlier versions use the
    // duration-only overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(
            VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
        )
    } else {
        vibrator.vibrate(milliseconds)
    }
}

fun View.setTint(@ColorRes color: Int) {
    backgroundTintList = ContextCompat.getColorStateList(context, color)
}

fun Context.copy(text: String, @StringRes message: Int = R.string.copied){
    val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip has a null label, and the toast uses message, which defaults to R.string.copied.
    val clip = ClipData.newPlainText(null, text)
    clipboard.setPrimaryClip(clip)
    toast(message)
}


fun Context.uniqueId(): String {
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}

fun deviceInfo(): String{
    // Produces model, SDK level and app version code in the form "model:33, 5".
    return "${Build.MODEL}:${Build.VERSION.SDK_INT}, ${BuildConfig.VERSION_CODE}"
}

fun Context.openLink(link: String){
    // Any exception, such as no activity being able to handle the URI, shows the error toast
    // instead of crashing.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    } catch (e: Exception) {
        toast(R.string.error_occurred)
    }
}

fun View.setBackgroundTint(@ColorRes color: Int) {
    backgroundTintList = ContextCompat.getColorStateList(context, color)
}

fun CardView.setCardBackgroundColorRes(@ColorRes color: Int) {
    setCardBackgroundColor(ContextCompat.getColor(context, color))
}

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Serializable> Intent.getSerializable(name: String, clazz: Class<T>) : T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(name, clazz)
    else -> getSerializableExtra(name) as T?
}
