/*
 * Bundles the user list and the pack list so both come in one object.
 */
package com.syvivel.adminapp2.data.callbacks

import com.syvivel.adminapp2.data.models.PackModel
import com.syvivel.adminapp2.data.models.UserModel

class ProfileListCallback(
    val users: List<UserModel>,
    val packs: List<PackModel>
) : BaseCallback()
