/*
 * Shows the logo, then asks the server for startup data and routes the user from the result.
 * getData runs the request through RequestHelper, and the shared observer reacts to its states.
 * Loading shows the spinner. Error shows the retry text, whose click runs getData again. Success
 * stores the settings and either saves the returned user or clears the login, then goNext opens
 * MainActivity or LoginActivity and closes the splash.
 */
package com.syvivel.adminapp2.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.RequestHelper
import com.syvivel.adminapp2.data.Resource
import com.syvivel.adminapp2.data.RetrofitAdapter
import com.syvivel.adminapp2.data.callbacks.SplashCallback
import com.syvivel.adminapp2.data.local.LoginHolder
import com.syvivel.adminapp2.data.local.SettingHolder
import com.syvivel.adminapp2.databinding.ActivitySplashBinding
import com.syvivel.adminapp2.ui.BaseActivity
import com.syvivel.adminapp2.ui.auth.login.LoginActivity
import com.syvivel.adminapp2.ui.main.MainActivity
import com.syvivel.adminapp2.utils.dp
import com.syvivel.adminapp2.utils.gone
import com.syvivel.adminapp2.utils.visible

class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    private val mainRequest by lazy { RequestHelper<SplashCallback>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Glide resizes the logo to a 140 dp square before it sets it on the image view.
        Glide.with(this).load(R.drawable.image_logo).override(dp(140)).into(binding.imgLogo)
        getData()
    }

    override fun listeners() {
        binding.txtRetry.setOnClickListener { getData() }
    }

    private fun getData() {
        // The observer is removed before the new result is observed, so a retry tap reattaches
        // this single observer rather than adding another one.
        mainRequest.removeObserver(observer)
            .getResult({ RetrofitAdapter.create().splash(token()) }, this)
            .observe(this, observer)
    }

    /**
     * Loading and Error switch between the progress bar and the retry text, so only one of them is
     * visible at a time.
     */
    private val observer = Observer<Resource<SplashCallback>> { r ->
        when (r) {
            is Resource.Loading -> {
                binding.progress.visible()
                binding.txtRetry.gone()
            }
            is Resource.Error -> {
                binding.progress.gone()
                binding.txtRetry.visible()
                showError(r)
            }
            is Resource.Success -> {
                val response = r.response
                SettingHolder.getInstance(this).save(response.setting)
                // A null auth_user clears the stored login. Otherwise the returned user replaces
                // the stored one, and goNext reads it back right after.
                if (response.auth_user == null) {
                    LoginHolder.getInstance(this).logOut()
                } else {
                    LoginHolder.getInstance(this).saveUser(response.auth_user!!)
                }
                goNext()
            }
        }
    }

    /**
     * Routing: a stored login with is_seller true opens MainActivity. A stored login without it is
     * logged out and sent to LoginActivity, as is the case with no login. finish then removes the
     * splash in every branch.
     */
    private fun goNext() {
        binding.progress.gone()
        binding.txtRetry.gone()
        val loginHolder = LoginHolder.getInstance(this)
        if (LoginHolder.getInstance(this).isLogin()) {
            if(loginHolder.getUser().is_seller){
                MainActivity.intent(this)
            }else{
                LoginHolder.getInstance(this).logOut()
                LoginActivity.intent(this)
            }
        } else {
            LoginActivity.intent(this)
        }
        finish()
    }


    companion object {
        private const val TAG = "SplashActivityTAG"
        /**
         * The two flags clear the existing task and start this screen in a new one, so the splash
         * becomes the only activity. The intent is started here and also returned.
         */
        fun intent(context: Context): Intent {
            val intent = Intent(context, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
            return intent
        }
    }
}
