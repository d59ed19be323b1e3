/*
 * Runs one suspend Retrofit call on an IO coroutine and reports it through a single LiveData,
 * first as Loading and then as Success or Error. getResult sets Loading, checks connectivity,
 * invokes the call and maps the Response. A successful body becomes Success, status 421 logs out
 * and opens the splash screen, 422 is parsed as a JSON error, and any other status keeps only the
 * HTTP message. Every call on an instance reuses the same LiveData.
 */
package com.syvivel.adminapp2.data

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.local.LoginHolder
import com.syvivel.adminapp2.ui.splash.SplashActivity
import com.syvivel.adminapp2.utils.isNetworkAvailable
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

class RequestHelper<T> {
    private val liveData = MutableLiveData<Resource<T>>()
    /**
     * Overwritten on each getResult call.
     */
    private var extra: Bundle? = null

    fun removeObserver(observer: Observer<Resource<T>>): RequestHelper<T> {
        // setValue must run on the main thread. The observer is removed first, so it is not handed
        // the null; the stale result is cleared so later observers are not replayed it.
        liveData.removeObserver(observer)
        liveData.value = null
        return this
    }

    /**
     * Must run on the main thread, because it assigns liveData.value directly.
     */
    fun getResult(
        call: suspend () -> Response<T>,
        context: Context?,
        extra: Bundle? = null,
    ): LiveData<Resource<T>> {
        this.extra = extra

        // Loading is set before the coroutine starts, so observers see it first.
        liveData.value = Resource.Loading

        CoroutineScope(Dispatchers.IO).launch {
            // Waits 300 ms before the connectivity check and the call.
            delay(300)

            val c = WeakReference(context).get()
            if (c != null) {
                // When offline, this reports code -1 with an empty status and the offline string,
                // and the call never runs. With a null context the check is skipped and the
                // request proceeds.
                if (!isNetworkAvailable(c)) {
                    withContext(Dispatchers.Main) {
                        liveData.postValue(Resource.Error(-1, "", c.getString(R.string.you_are_offline)))
                    }
                    return@launch
                }
            }

            try {
                val res = call.invoke()
                val body = res.body()
                // A 2xx reply with no body, such as a 204, does not match this branch and ends in
                // the final else with code 204.
                if (res.isSuccessful && body != null) {
                    liveData.postValue(Resource.Success(body, extra))
                } else if (res.code() == 421) {
                    // session rejected by the server: log out and restart from the splash screen
                    if (context != null) {
                        // No Resource is posted in this branch, so observers stay on Loading.
                        LoginHolder.getInstance(context).logOut()
                        SplashActivity.intent(context)
                        if (context is Activity) {
                            context.finish()
                        }
                    }
                } else if (res.code() == 422) {
                    // Expects a JSON error body with "status" and "message" strings. A missing key
                    // throws JSONException, which the catch below reports as code -2.
                    val jObjError = JSONObject(res.errorBody()!!.charStream().readText())
                    val code = res.code()
                    val message = jObjError.getString("status")
                    val uMsg = jObjError.getString("message")
                    liveData.postValue(Resource.Error(code, message, uMsg))
                } else {
                    val code = res.code()
                    val message = ""
                    val uMsg = res.message()
                    liveData.postValue(Resource.Error(code, message, uMsg))
                }
            } catch (e: Exception) {
                val uMsg = e.message.toString()
                // Code -2 marks any thrown exception, distinct from -1 for offline and from real
                // HTTP codes. A null exception message becomes the text "null".
                liveData.postValue(Resource.Error(-2, "", uMsg))
            }
        }

        return liveData
    }
}
