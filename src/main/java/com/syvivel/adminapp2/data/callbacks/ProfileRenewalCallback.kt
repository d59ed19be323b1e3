/*
 * Pairs a balance string with one UserModel.
 */
package com.syvivel.adminapp2.data.callbacks

import com.syvivel.adminapp2.data.models.UserModel

class ProfileRenewalCallback(
    val balance: String,
    val user: UserModel
) : BaseCallback()
