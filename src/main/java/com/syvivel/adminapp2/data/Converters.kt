/*
 * Converts model lists and single models to JSON text and back with Gson, in matching
 * toText/toObject pairs. Each call creates a new Gson instance. The TypeToken captures the generic
 * element type, which Gson needs to rebuild a List of models at runtime instead of a list of raw
 * maps.
 */
package com.syvivel.adminapp2.data

import com.syvivel.adminapp2.data.models.CategoryModel
import com.syvivel.adminapp2.data.models.DomainModel
import com.syvivel.adminapp2.data.models.ServerModel
import com.syvivel.adminapp2.data.models.SettingModel
import com.syvivel.adminapp2.data.models.UserModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    fun toObject(value: String): List<ServerModel> {
        val listType = object : TypeToken<List<ServerModel>>() {}.type
        // Gson's fromJson returns null for empty input text, so the list readers fall back to an
        // empty list instead of returning null.
        return Gson().fromJson(value, listType) ?: kotlin.collections.ArrayList()
    }

    fun toText(list: List<ServerModel>): String {
        return Gson().toJson(list)
    }

    fun toObject2(value: String): UserModel? {
        val objectType = object : TypeToken<UserModel>() {}.type
        // Unlike the list readers, this has no fallback: empty text or a JSON null gives null,
        // which matches the nullable return type.
        return Gson().fromJson(value, objectType)
    }

    fun toText2(model: UserModel?): String {
        return Gson().toJson(model)
    }

    fun toObject3(value: String): SettingModel {
        // For a non-generic class, this TypeToken yields the same Type as
        // SettingModel::class.java.
        val objectType = object : TypeToken<SettingModel>() {}.type
        return Gson().fromJson(value, objectType)
    }

    fun toText3(model: SettingModel): String {
        return Gson().toJson(model)
    }

    fun toObject4(value: String): List<CategoryModel> {
        val listType = object : TypeToken<List<CategoryModel>>() {}.type
        return Gson().fromJson(value, listType) ?: kotlin.collections.ArrayList()
    }

    fun toText4(list: List<CategoryModel>): String {
        return Gson().toJson(list)
    }

    fun toObject5(value: String): List<DomainModel> {
        val listType = object : TypeToken<List<DomainModel>>() {}.type
        return Gson().fromJson(value, listType) ?: kotlin.collections.ArrayList()
    }

    fun toText5(list: List<DomainModel>): String {
        return Gson().toJson(list)
    }
}
