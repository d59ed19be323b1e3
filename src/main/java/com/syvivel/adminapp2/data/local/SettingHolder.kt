/*
 * Stores the settings and the category list as Gson JSON in a private SharedPreferences file named
 * after the package plus ".SETTING". Each save writes through apply, and each read parses the
 * stored string afresh. When nothing is stored, reads fall back to an empty object or an empty
 * list. No method here posts to the two LiveData fields.
 */
package com.syvivel.adminapp2.data.local

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.syvivel.adminapp2.data.models.CategoryModel
import com.syvivel.adminapp2.data.models.SettingModel
import com.syvivel.adminapp2.utils.SingletonHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SettingHolder(private val context: Context) {
    val sellerUserCountLiveData = MutableLiveData<String>()
    val categoryLiveData = MutableLiveData<String>()

    fun save(data: SettingModel) {
        val edit = getPreference().edit()
        edit.putString("setting_data", Gson().toJson(data))
        edit.apply()
    }

    /**
     * The "{}" default yields a SettingModel whose fields are unset.
     */
    fun get(): SettingModel {
        return Gson().fromJson(
            getPreference().getString("setting_data", "{}"),
            SettingModel::class.java
        )
    }

    fun saveCategories(data: List<CategoryModel>) {
        val edit = getPreference().edit()
        edit.putString("categories", Gson().toJson(data))
        edit.apply()
    }

    fun getCategories(): List<CategoryModel> {
        return Gson().fromJson(
            getPreference().getString("categories", "[]"),
            TypeToken.getParameterized(MutableList::class.java, CategoryModel::class.java).type
        )
    }

    private fun getPreference(): SharedPreferences {
        return context.getSharedPreferences(context.packageName + ".SETTING", Context.MODE_PRIVATE)
    }

    companion object : SingletonHolder<SettingHolder, Context>(::SettingHolder)
}
