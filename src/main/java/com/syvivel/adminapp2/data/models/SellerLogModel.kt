/*
 * Seller log entry; type(context) turns the four known type codes into localized strings.
 */
package com.syvivel.adminapp2.data.models

import android.content.Context

import com.syvivel.adminapp2.R

class SellerLogModel(
    val user: String,
    val type: String,
    val coin: String,
    val operator: String
) {
    /**
     * Any other code falls through and is shown as the raw type string.
     */
    fun type(context: Context) = when (type) {
        "user_create" -> context.getString(R.string.create_user)
        "user_renewal" -> context.getString(R.string.renewal_user)
        "user_delete" -> context.getString(R.string.delete_user)
        "panel_charge" -> context.getString(R.string.panel_charge)
        else -> type
    }
}
