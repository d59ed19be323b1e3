package com.syvivel.adminapp2

import android.app.Activity
import android.os.Looper
import com.syvivel.adminapp2.data.local.LoginHolder
import com.syvivel.adminapp2.data.local.SettingHolder
import com.syvivel.adminapp2.utils.SingletonHolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Runs the main looper, where RequestHelper's results land, until the condition holds or five
 * seconds pass.
 */
fun idleUntil(condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(20)
    }
    return false
}

/**
 * Robolectric makes a new Application for each test, while SingletonHolder keeps its first
 * instance for the process: drop those so each test starts from its own Application.
 */
fun resetHolders() {
    val field = SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }
    listOf<SingletonHolder<*, *>>(LoginHolder, SettingHolder).forEach { field.set(it, null) }
}

/** Launches the launcher activity that the manifest names, as a user's tap on the icon does. */
fun launchApp(): ActivityController<out Activity> {
    val context = RuntimeEnvironment.getApplication()
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup()
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
