/*
 * Holds one authenticated UserModel alongside the inherited message field.
 */
package com.syvivel.adminapp2.data.callbacks

import com.syvivel.adminapp2.data.models.UserModel

class AuthCallback(
    val auth_user: UserModel,
) : BaseCallback()
