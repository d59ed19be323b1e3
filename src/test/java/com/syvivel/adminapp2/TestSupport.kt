package com.syvivel.adminapp2

import android.app.Activity
import android.view.View
import com.google.gson.Gson
import com.syvivel.adminapp2.data.API_BASE_URL
import com.syvivel.adminapp2.data.local.LoginHolder
import com.syvivel.adminapp2.data.local.SettingHolder
import com.syvivel.adminapp2.data.models.UserModel
import com.syvivel.adminapp2.host.Host
import com.syvivel.adminapp2.panel.Panel
import com.syvivel.adminapp2.utils.SingletonHolder
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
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

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun <T : View> Activity.view(id: Int): T = findViewById(id)
}
