/*
 * Account record for a user, with subscription figures stored as strings.
 */
package com.syvivel.adminapp2.data.models

data class UserModel(
    val id: Long,
    val is_seller: Boolean,
    val name: String?,
    val mobile: String?,
    val username: String,
    var balance: String,
    val token: String,
    var flag: Int,
    val subscription_remaining_days: String,
    val last_sub_size: String,
    val download_bytes: String,
    val upload_bytes: String,
    val subscription_created_at: String,
    var seller_note: String
) {
    /**
     * Non-numeric text throws while parsing; "0" counts as expired, while "3" does not.
     */
    fun isExpireAccount() = subscription_remaining_days.toInt() <= 0
}
