/*
 * Menu entry with tag, name and a ColorInt text color defaulting to zero.
 */
package com.syvivel.adminapp2.data.models

import androidx.annotation.ColorInt

class MenuModel(
    val tag: String,
    val name: String,
    @ColorInt val textColor: Int = 0,
)
