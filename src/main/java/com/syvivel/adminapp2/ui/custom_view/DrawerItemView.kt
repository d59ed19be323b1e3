/*
 * Drawer row built from XML attributes: a left icon, a right icon, a title and a color. The color
 * defaults to black when unset and tints the title text and the right icon but not the left icon.
 * Clicks are routed to the inner card rather than to this layout.
 */
package com.syvivel.adminapp2.ui.custom_view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.databinding.ViewDrawerItemBinding

class DrawerItemView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var binding: ViewDrawerItemBinding

    init {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewDrawerItemBinding.inflate(inflater, this, true)

        val typedArray = context!!.theme.obtainStyledAttributes(attrs, R.styleable.DrawerItemView, 0, 0)
        val rightIcon = typedArray.getDrawable(R.styleable.DrawerItemView_right_icon)
        val leftIcon = typedArray.getDrawable(R.styleable.DrawerItemView_left_icon)
        val title = typedArray.getString(R.styleable.DrawerItemView_title)
        val color = typedArray.getColor(R.styleable.DrawerItemView_color, ContextCompat.getColor(context, R.color.black))

        binding.imgRight.setImageDrawable(rightIcon)
        binding.imgLeft.setImageDrawable(leftIcon)
        binding.txtTitle.text = title
        binding.txtTitle.setTextColor(color)
        binding.imgRight.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * A listener set on this view fires when the card is tapped, and performClick below triggers
     * that same listener through the card.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        binding.cardParent.setOnClickListener(l)
    }

    override fun performClick(): Boolean = binding.cardParent.performClick()

    fun setTitle(title: String) {
        binding.txtTitle.text = title
    }
}
