package com.syvivel.adminapp2

import android.view.View
import com.syvivel.adminapp2.data.API_BASE_URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() {
        resetHolders()
    }

    @Test
    fun launcherAsksThePanelAndOffersRetryWhenNothingAnswers() {
        API_BASE_URL = "http://127.0.0.1:9/"
        val activity = launchApp().get()
        val retry = activity.findViewById<View>(R.id.txtRetry)
        assertTrue(idleUntil { retry.visibility == View.VISIBLE })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)
        assertEquals(activity.getString(R.string.error_connection), lastToast())
    }
}
