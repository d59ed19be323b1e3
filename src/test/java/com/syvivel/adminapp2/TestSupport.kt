package com.syvivel.adminapp2

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syvivel.adminapp2.data.API_BASE_URL
import com.syvivel.adminapp2.data.local.LoginHolder
import com.syvivel.adminapp2.data.local.SettingHolder
import com.syvivel.adminapp2.data.models.UserModel
import com.syvivel.adminapp2.host.Host
import com.syvivel.adminapp2.panel.Panel
import com.syvivel.adminapp2.utils.SingletonHolder
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.UUID

/**
 * Each test gets a freshly seeded panel stand-in and points the app at it. Robolectric makes a new
 * Application for each test, while SingletonHolder keeps its first instance for the process: the
 * holders are dropped so each test starts from its own Application.
 */
abstract class PanelTest {
    lateinit var panel: Panel

    @Before
    fun startPanel() {
        val field = SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }
        listOf<SingletonHolder<*, *>>(LoginHolder, SettingHolder).forEach { field.set(it, null) }
        panel = Panel.seeded().start()
        API_BASE_URL = panel.url
    }

    @After
    fun stopPanel() {
        // A request the screens asked for last is sent after RequestHelper's 300 ms delay, to the
        // API_BASE_URL of that moment: let it reach this test's panel, not the next test's.
        Thread.sleep(400)
        panel.stop()
    }

    /** Stores the account as signed in, with a session the panel knows, as a past sign-in left it. */
    fun storeSignedIn(username: String): String {
        val token = UUID.randomUUID().toString()
        val account = panel.account(username)
        panel.tokens[token] = account.id
        val json = """{"id":${account.id},"is_seller":${account.is_seller},"username":"$username","balance":"${account.balance}","token":"$token"}"""
        LoginHolder.getInstance(RuntimeEnvironment.getApplication()).saveUser(Gson().fromJson(json, UserModel::class.java))
        return token
    }

    /** Launches the app for a stored seller and follows it to the screen it settles on. */
    fun launchSignedIn(username: String = "ali"): Activity {
        storeSignedIn(username)
        return Host.settle(Host.launch())
    }

    /**
     * Stops the panel, so the app's calls fail; the returned call starts a freshly seeded one at the
     * same address that still knows the sessions.
     */
    fun takePanelDown(): () -> Unit {
        val port = panel.url.substringAfterLast(':').trimEnd('/').toInt()
        val tokens = panel.tokens.toMap()
        panel.stop()
        return { panel = Panel.seeded().start(port).also { it.tokens.putAll(tokens) } }
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun waitForToast(text: String) = assertTrue(Host.idleUntil { lastToast() == text })

    /** On the Home tab: opens the pack list and picks the pack at the position. */
    fun Activity.pickPack(position: Int) {
        view<View>(R.id.cardChoosePackage).performClick()
        val packs = view<RecyclerView>(R.id.recyclerPacks)
        assertTrue(Host.idleUntil { packs.findViewHolderForAdapterPosition(position) != null })
        packs.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** On the Home tab: fills the new user's fields and taps Create user. */
    fun Activity.fillUser(username: String) {
        view<EditText>(R.id.tieUsername).setText(username)
        view<EditText>(R.id.tiePassword).setText("secret")
        view<View>(R.id.txtCreateUser).performClick()
    }

    fun answerYes() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtPositive).performClick()

    fun <T : View> Activity.view(id: Int): T = findViewById(id)
}
