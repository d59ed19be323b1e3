/*
 * Keeps the logged-in user as Gson JSON in a private SharedPreferences file named after the
 * package plus ".LOGIN", and sets an "is_login" flag on every save. setBalance reads the stored
 * user, replaces its balance, saves it back, then posts the new value to balanceLiveData for
 * observers.
 */
package com.syvivel.adminapp2.data.local

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.syvivel.adminapp2.data.models.UserModel
import com.syvivel.adminapp2.utils.SingletonHolder
import com.google.gson.Gson

class LoginHolder(private val context: Context) {
    var balanceLiveData = MutableLiveData<String>()

    fun saveUser(user: UserModel) {
        val edit = getPreference().edit()
        edit.putString("login_data", Gson().toJson(user))
        edit.putBoolean("is_login", true)
        edit.apply()
    }

    /**
     * With nothing stored, the "{}" default parses into a UserModel with no fields filled in.
     */
    fun getUser(): UserModel {
        return Gson().fromJson(
            getPreference().getString("login_data", "{}"),
            UserModel::class.java
        )
    }

    fun isLogin(): Boolean {
        return getPreference().getBoolean("is_login", false) && getPreference().getBoolean(
            "is_login",
            false
        )
    }

    fun setBalance(balance: String) {
        val user = getUser()
        user.balance = balance
        saveUser(user)
        // postValue may be called from any thread.
        balanceLiveData.postValue(balance)
    }

    fun logOut() {
        // Clearing also drops "is_login", so isLogin returns false afterwards.
        getPreference().edit().clear().apply()
    }

    private fun getPreference(): SharedPreferences {
        return context.getSharedPreferences(context.packageName + ".LOGIN", Context.MODE_PRIVATE)
    }

    companion object : SingletonHolder<LoginHolder, Context>(::LoginHolder)
}
