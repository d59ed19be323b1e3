/*
 * Sign-in screen. The submit button copies the two input fields into properties and starts a login
 * request. One shared observer turns the request's loading, error and success states into
 * progress, an error display or navigation. Success opens the app only for seller accounts, and
 * other accounts stay here with a failure toast.
 */
package com.syvivel.adminapp2.ui.auth.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.RequestHelper
import com.syvivel.adminapp2.data.Resource
import com.syvivel.adminapp2.data.RetrofitAdapter
import com.syvivel.adminapp2.data.callbacks.AuthCallback
import com.syvivel.adminapp2.data.local.LoginHolder
import com.syvivel.adminapp2.databinding.ActivityLoginBinding
import com.syvivel.adminapp2.ui.BaseActivity
import com.syvivel.adminapp2.ui.main.MainActivity
import com.syvivel.adminapp2.utils.deviceInfo
import com.syvivel.adminapp2.utils.toast
import com.syvivel.adminapp2.utils.uniqueId

class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding

    /**
     * Created on first submit and reused for every later one.
     */
    private val mainRequest: RequestHelper<AuthCallback> by lazy {
        RequestHelper()
    }

    /**
     * Filled from the input fields on each tap and read by the request lambda when it runs, not
     * when it is built.
     */
    private var username = ""

    private var password = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun listeners() {
        binding.txtSubmit.setOnClickListener {
            username = binding.tieUsername.text.toString()
            password = binding.tiePassword.text.toString()

            submit()
        }
    }

    /**
     * Kept in one property so the same instance can be removed and observed again on each submit.
     * Loading shows progress on the submit button, and every other state hides it first.
     */
    private val observer = Observer<Resource<AuthCallback>> {
        if (it is Resource.Loading) {
            showProgress(binding.txtSubmit)
        } else if (it is Resource.Error) {
            hideProgress(binding.txtSubmit)
            showError(it)
        } else if (it is Resource.Success) {
            hideProgress(binding.txtSubmit)

            // Only seller accounts may sign in to this app
            if (it.response.auth_user.is_seller) {
                LoginHolder.getInstance(this).saveUser(it.response.auth_user)
                MainActivity.intent(this)
                toast(it.response.message)
                finish()
            } else {
                toast(R.string.login_failed)
            }
        }
    }

    private fun submit() {
        mainRequest
            .removeObserver(observer)
            .getResult({
                RetrofitAdapter
                    .create()
                    .login(
                        username = username,
                        password = password,
                        unique_id = uniqueId(),
                        device_info = deviceInfo()
                    )
            }, this)
            .observe(this, observer)
    }

    companion object {
        private const val TAG = "LoginActivityTAG"
        /**
         * Starts LoginActivity itself and also returns the intent it used.
         */
        fun intent(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
            return intent
        }
    }
}
