/*
 * Carries settings, categories and a nullable, reassignable auth user, with a mutable id starting
 * at zero.
 */
package com.syvivel.adminapp2.data.callbacks

import com.syvivel.adminapp2.data.models.CategoryModel
import com.syvivel.adminapp2.data.models.SettingModel
import com.syvivel.adminapp2.data.models.UserModel

class SplashCallback(
    var auth_user: UserModel?,
    val setting: SettingModel,
    val categories: List<CategoryModel>
) : BaseCallback() {
    var id = 0L
}
