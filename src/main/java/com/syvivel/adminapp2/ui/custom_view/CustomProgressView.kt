/*
 * Frame layout that inflates its progress layout and attaches it as its own child during
 * construction, so placing this view in XML is enough to show it.
 */
package com.syvivel.adminapp2.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syvivel.adminapp2.databinding.ViewCustomProgressBinding

class CustomProgressView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var binding: ViewCustomProgressBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewCustomProgressBinding.inflate(inflater, this, true)
    }
}
