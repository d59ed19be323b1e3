/*
 * Runs the seller home screen, which shows the seller's balance and user count and can create user
 * profiles. The balance comes from LoginHolder and the count from SettingHolder, each through
 * LiveData observed for the activity's lifecycle. A profile-create request reports Loading, Error
 * and Success states to one observer. That observer shows progress on the create button, shows
 * errors, and on success stores the new balance, clears the inputs and shows the returned user
 * count.
 */
package com.syvivel.adminapp2.ui.seller_home

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.syvivel.adminapp2.data.RequestHelper
import com.syvivel.adminapp2.data.Resource
import com.syvivel.adminapp2.data.RetrofitAdapter
import com.syvivel.adminapp2.data.callbacks.ProfileCreateCallback
import com.syvivel.adminapp2.data.local.LoginHolder
import com.syvivel.adminapp2.data.local.SettingHolder
import com.syvivel.adminapp2.databinding.ActivitySellerHomeBinding
import com.syvivel.adminapp2.ui.BaseActivity
import com.syvivel.adminapp2.utils.splitPrice
import com.syvivel.adminapp2.utils.toast

class SellerHomeActivity : BaseActivity(){

    companion object {
        /**
         * Starts the activity itself before returning the intent, so a caller that also starts the
         * returned intent would launch it twice. The flags clear the task, which leaves this as
         * the only activity in it.
         */
        fun intent(context: Context): Intent {
            val intent = Intent(context, SellerHomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            return intent
        }
    }

    private lateinit var binding: ActivitySellerHomeBinding
    /**
     * Built lazily on the first profile creation.
     */
    private val profileCreateRequest: RequestHelper<ProfileCreateCallback> by lazy { RequestHelper() }

    /**
     * Kept as a field so that the same observer instance can be removed before each new request.
     */
    private val profileCreateObserver = Observer<Resource<ProfileCreateCallback>> { resource ->
        when (resource) {
            is Resource.Loading -> showProgress(binding.txtCreateUser)
            is Resource.Error -> {
                hideProgress(binding.txtCreateUser)
                showError(resource)
            }
            is Resource.Success -> {
                hideProgress(binding.txtCreateUser)
                toast(resource.response.message)
                LoginHolder.getInstance(this).setBalance(resource.response.balance)
                // The username and password fields are emptied after a success, ready for the next
                // profile.
                binding.tieUsername.setText("")
                binding.tiePassword.setText("")
                binding.txtUserCount.text = resource.response.user_count
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellerHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // LiveData only delivers updates while this activity is started, and it drops these
        // observers when the activity is destroyed.
        LoginHolder.getInstance(this).balanceLiveData.observe(this) { balance ->
            binding.txtAndroidBalance.text = splitPrice(balance)
        }

        // This observer and a successful create both write txtUserCount, so whichever runs last
        // decides the count shown.
        SettingHolder.getInstance(this).sellerUserCountLiveData.observe(this) {  userCount->
            binding.txtUserCount.text = userCount
        }
    }

    private fun profileCreate(username: String, password: String, packId: Long) {
        // The observer is removed before the new request, so it stays registered only once and
        // each result is handled a single time.
        profileCreateRequest.removeObserver(profileCreateObserver).getResult(
            {
                RetrofitAdapter.create().profileCreate(username, password, packId, token())
            }, this
        ).observe(this, profileCreateObserver)
    }


    override fun listeners() {

    }
}
