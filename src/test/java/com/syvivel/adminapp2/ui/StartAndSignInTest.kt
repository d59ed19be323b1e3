package com.syvivel.adminapp2.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvivel.adminapp2.PanelTest
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.local.LoginHolder
import com.syvivel.adminapp2.host.Host
import com.syvivel.adminapp2.ui.auth.login.LoginActivity
import com.syvivel.adminapp2.ui.main.MainActivity
import com.syvivel.adminapp2.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start and sign-in, through the launched screens against the panel stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartAndSignInTest : PanelTest() {
    private val loginHolder get() = LoginHolder.getInstance(RuntimeEnvironment.getApplication())

    /** Launches the app with nobody signed in and submits the sign-in screen. */
    private fun signIn(username: String, password: String): Activity {
        val login = Host.settle(Host.launch())
        assertTrue(login is LoginActivity)
        login.view<EditText>(R.id.tieUsername).setText(username)
        login.view<EditText>(R.id.tiePassword).setText(password)
        // Returns the sign-in screen, not what follows it, so callers either settle on the next
        // screen or assert that none starts.
        login.view<View>(R.id.txtSubmit).performClick()
        return login
    }

    @Test
    fun startWithNobodySignedInOpensSignInThenASellerSignsIn() {
        val login = signIn("ali", "ali-pass")

        val main = Host.settle(login)
        assertTrue(main is MainActivity)
        assertTrue(login.isFinishing)
        assertEquals("Welcome Ali", lastToast())
        val stored = loginHolder.getUser()
        assertTrue(loginHolder.isLogin())
        assertEquals("ali", stored.username)
        assertEquals(panel.account("ali").id, panel.tokens[stored.token])
    }

    @Test
    fun startWithAStoredSellerOpensMain() {
        assertTrue(launchSignedIn("ali") is MainActivity)
        assertEquals("1000", loginHolder.getUser().balance)
    }

    @Test
    fun startWithAStoredNonSellerSignsOutAndOpensSignIn() {
        assertTrue(launchSignedIn("reza") is LoginActivity)
        assertFalse(loginHolder.isLogin())
    }

    @Test
    fun startWithAStoredTokenThePanelForgotSignsOut() {
        val token = storeSignedIn("ali")
        panel.tokens.remove(token)
        assertTrue(Host.settle(Host.launch()) is LoginActivity)
        assertFalse(loginHolder.isLogin())
    }

    @Test
    fun retryAsksAgainAfterAnError() {
        val bringPanelBack = takePanelDown()
        val splash = Host.launch()
        val retry = splash.view<View>(R.id.txtRetry)
        // idleUntil gives false after five seconds without the condition, so a missing retry fails
        // here instead of hanging.
        assertTrue(Host.idleUntil { retry.visibility == View.VISIBLE })
        assertEquals(View.GONE, splash.view<View>(R.id.progress).visibility)
        assertEquals(splash.getString(R.string.error_connection), lastToast())

        bringPanelBack()
        retry.performClick()
        assertTrue(Host.settle(splash) is LoginActivity)
    }

    @Test
    fun aRejectedSessionSignsOutAndRestartsAtTheSplash() {
        val main = launchSignedIn("ali")
        panel.tokens.clear()
        main.view<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.bnvProfile
        assertTrue(Host.idleUntil { main.isFinishing })
        assertFalse(loginHolder.isLogin())
        // Read from Robolectric's record of started activities rather than through Host.next,
        // which would also launch the splash.
        val restarted = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restarted.component!!.className)
    }

    @Test
    fun aWrongPasswordShowsThePanelsMessageAndStays() {
        val login = signIn("ali", "wrong")
        waitForToast("Wrong username or password")
        assertNull(Host.next())
        assertFalse(login.isFinishing)
        assertTrue(login.view<View>(R.id.txtSubmit).isEnabled)
        assertFalse(loginHolder.isLogin())
    }

    @Test
    fun aNonSellerAccountIsRefused() {
        val login = signIn("reza", "reza-pass")
        // The panel accepts this account's password, so this refusal is the app's own, shown with
        // its own string.
        waitForToast(login.getString(R.string.login_failed))
        assertNull(Host.next())
        assertFalse(loginHolder.isLogin())
        assertTrue(login.view<View>(R.id.txtSubmit).isEnabled)
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }

    @Test
    fun progressShownTwiceIsHiddenAtOnce() {
        val login = Host.settle(Host.launch()) as LoginActivity
        // One hide after two shows must leave no dialog showing, so the progress is not counted
        // per call.
        login.showProgress()
        login.showProgress()
        login.hideProgress()
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }
}
