/*
 * Holds one authenticated UserModel, shaped like AuthCallback but a separate type.
 */
package com.syvivel.adminapp2.data.callbacks

import com.syvivel.adminapp2.data.models.UserModel

class ProfileCallback(
    val auth_user: UserModel
) : BaseCallback()
