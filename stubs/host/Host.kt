// Stand-in for the Android system that hosts the app: under Robolectric it launches the activity
// that the manifest names as the launcher, and starts each activity the app asks for, as the
// system would. Used by the tests and by StartApp.
package com.syvivel.adminapp2.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

object Host {
    /** Launches the launcher activity that the manifest names, as a tap on the app's icon does. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID, which sign-in sends; Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Robolectric records the activities the app starts; this starts the oldest one not yet started. */
    fun next(): Activity? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { start(it) }

    /** Runs the main looper, where the app's results land, for a moment of the device's clock. */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main looper until the condition holds or five seconds pass. */
    fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            tick()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Follows the app from screen to screen until none is asked for during one quiet second. */
    fun settle(first: Activity): Activity {
        var current = first
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 1000) {
            tick()
            val started = next()
            if (started != null) {
                current = started
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(20)
        }
        return current
    }
}
