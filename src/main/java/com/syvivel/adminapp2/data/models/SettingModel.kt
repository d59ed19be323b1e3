/*
 * Settings holding call_me, support and alert strings, which SettingHolder stores as JSON.
 */
package com.syvivel.adminapp2.data.models

class SettingModel(
    val call_me: String,
    val support: String,
    val alert: String,
)
