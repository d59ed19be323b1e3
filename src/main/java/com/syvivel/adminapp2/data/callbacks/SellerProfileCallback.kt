/*
 * Groups seller logs with today's spent coins, a date string and a numeric date.
 */
package com.syvivel.adminapp2.data.callbacks

import com.syvivel.adminapp2.data.models.SellerLogModel

class SellerProfileCallback(
    val logs: List<SellerLogModel>,
    val today_spent_coins: String,
    val today_date: String,
    val date: Long
) : BaseCallback()
