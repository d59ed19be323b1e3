/*
 * Tests how RequestHelper.getResult turns each outcome of a call into the Resource values its
 * LiveData emits. These outcomes are a body, an error response, a thrown exception, no network and
 * a 421 reply. Most tests collect every emitted value through result() and check the first and
 * last. The 421 test uses a real LoginActivity, because that path finishes the screen and starts
 * another.
 */
package com.syvivel.adminapp2.data

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import com.syvivel.adminapp2.PanelTest
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.callbacks.BaseCallback
import com.syvivel.adminapp2.data.local.LoginHolder
import com.syvivel.adminapp2.host.Host
import com.syvivel.adminapp2.ui.auth.login.LoginActivity
import com.syvivel.adminapp2.ui.splash.SplashActivity
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.io.IOException

/** The paths by which RequestHelper turns a call's outcome into what the screens observe. */
@RunWith(RobolectricTestRunner::class)
class RequestHelperTest : PanelTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is set only when the wrapped call actually runs, so a test can prove that no request
     * was made.
     */
    private var called = false

    /**
     * Observes the LiveData forever and records each emission in order, then idles until the
     * latest value is no longer Loading. The list therefore holds Loading first and the final
     * outcome last.
     */
    private fun result(context: Context? = app, extra: Bundle? = null, call: suspend () -> Response<BaseCallback>): List<Resource<BaseCallback>> {
        val seen = mutableListOf<Resource<BaseCallback>>()
        RequestHelper<BaseCallback>().getResult({ called = true; call() }, context, extra).observeForever { seen.add(it) }
        Host.idleUntil { seen.last() !is Resource.Loading }
        return seen
    }

    private fun error(code: Int, body: String): Response<BaseCallback> =
        Response.error(code, ResponseBody.create(MediaType.get("application/json"), body))

    @Test
    fun aBodyIsASuccessCarryingTheExtra() {
        val body = BaseCallback()
        val extra = Bundle().apply { putInt("position", 3) }
        val seen = result(extra = extra) { Response.success(body) }
        // The first emission is the shared Loading object, sent before the call completes.
        assertSame(Resource.Loading, seen.first())
        val success = seen.last() as Resource.Success
        assertSame(body, success.response)
        // The Bundle passed as extra comes back on the Success, so a screen can tell which item
        // (here position 3) the reply belongs to.
        assertEquals(3, success.extra!!.getInt("position"))
    }

    @Test
    fun failuresBecomeErrorsWithTheirCodes() {
        // A JSON error body fills the status text and message; one without a message gives
        // statusCode -2 instead of the HTTP code.
        assertEquals(Resource.Error(422, "error", "Taken"), result { error(422, """{"status":"error","message":"Taken"}""") }.last())
        assertEquals(-2, (result { error(422, """{"status":"error"}""") }.last() as Resource.Error).statusCode)
        // A body that is not JSON keeps the HTTP code 500, with an empty second field and the raw
        // response message as the message.
        assertEquals(Resource.Error(500, "", "Response.error()"), result { error(500, "oops") }.last())
        // A thrown exception becomes -2 with the exception's message, and a 200 reply with no body
        // still counts as an Error.
        assertEquals(Resource.Error(-2, "", "refused"), result { throw IOException("refused") }.last())
        assertEquals(Resource.Error(200, "", "OK"), result { Response.success<BaseCallback>(null) }.last())
    }

    @Test
    fun offlineIsAnErrorWithoutCalling() {
        // With no active network, getResult gives -1 and the offline string, and `called` stays
        // false.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val error = result { Response.success(BaseCallback()) }.last() as Resource.Error
        assertEquals(-1, error.statusCode)
        assertEquals(app.getString(R.string.you_are_offline), error.message)
        assertFalse(called)
    }

    @Test
    fun a421SignsOutAndRestartsAtTheSplash() {
        storeSignedIn("ali")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val seen = mutableListOf<Resource<BaseCallback>>()
        RequestHelper<BaseCallback>().getResult({ error(421, "{}") }, activity).observeForever { seen.add(it) }
        // A 421 reply clears the stored sign-in, finishes the calling activity and starts
        // SplashActivity. Only Loading is ever emitted, so no screen sees an Error for it.
        assertTrue(Host.idleUntil { activity.isFinishing })
        assertFalse(LoginHolder.getInstance(app).isLogin())
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(listOf(Resource.Loading), seen)
    }
}
