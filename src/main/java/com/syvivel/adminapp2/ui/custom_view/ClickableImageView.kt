/*
 * Image view for XML layouts that makes itself clickable when built and then applies the shared
 * clickable() setup.
 */
package com.syvivel.adminapp2.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.syvivel.adminapp2.utils.clickable

class ClickableImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    init {
        this.isClickable = true
        clickable()
    }
}
