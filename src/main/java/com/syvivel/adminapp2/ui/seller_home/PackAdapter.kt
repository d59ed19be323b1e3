/*
 * Shows a list of packs in which the user can pick one, and reports each pick to an optional
 * listener. Clicking a card stores its position in selectedPosition. It then asks the adapter to
 * redraw both the old and the new position, so that bind can repaint the highlight. selectedItem
 * reads back whichever pack that shared position points to.
 */
package com.syvivel.adminapp2.ui.seller_home

import android.view.LayoutInflater
import android.view.ViewGroup

import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.models.PackModel
import com.syvivel.adminapp2.databinding.ItemPackBinding
import com.syvivel.adminapp2.utils.setCardBackgroundColorRes
import com.syvivel.adminapp2.utils.ui_tools.AdapterListener
import com.syvivel.adminapp2.utils.ui_tools.BaseAdapter
import com.syvivel.adminapp2.utils.ui_tools.BaseHolder

class PackAdapter : BaseAdapter<PackModel>() {

    /**
     * When this is null, a click still changes the selection, but nobody is told about it.
     */
    private var listener: AdapterListener? = null

    fun setListener(listener: AdapterListener) {
        this.listener = listener
    }
    /**
     * No adapter position equals -1, so no card is highlighted until the first click.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val binding = ItemPackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        if (holder is MainHolder) {
            holder.bind(position, requireItem(position))
        }
    }

    /**
     * Meant for use after a card has been clicked, when selectedPosition holds a real position.
     */
    fun selectedItem(): PackModel {
        return requireItem(selectedPosition)
    }

    private inner class MainHolder(private val binding: ItemPackBinding) :
        BaseHolder(binding.root) {
        /**
         * The click lambda captures the position given at bind time, so it reports the index this
         * holder was last bound to.
         */
        fun bind(position: Int, model: PackModel) {
            binding.txtTitle.text = model.name
            binding.cardParent.setOnClickListener {
                // Refresh both the previously selected and the newly selected item
                val notifPosition = selectedPosition
                selectedPosition = position
                // For example, if pack 2 is selected and pack 5 is clicked, selectedPosition
                // becomes 5 and both items rebind: pack 2 goes back to the card color and pack 5
                // gets the main color.
                notifyItemChanged(notifPosition)
                notifyItemChanged(selectedPosition)
                listener?.onItemClick(position, model)
            }
            // Set after setOnClickListener, since that call makes the card clickable again.
            if (position == selectedPosition) {
                // A selected card stops taking clicks, so tapping it again neither re-notifies nor
                // fires the listener.
                binding.cardParent.isClickable = false
                binding.cardParent.setCardBackgroundColorRes(R.color.color_main)
            } else {
                binding.cardParent.isClickable = true
                binding.cardParent.setCardBackgroundColorRes(R.color.color_card)
            }
        }
    }
}
