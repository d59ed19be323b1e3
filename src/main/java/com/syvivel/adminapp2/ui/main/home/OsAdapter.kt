/*
 * Shows a list of OsModel names as a single-choice row of titles. Every bind reads the shared
 * selectedPosition to tint the chosen title with the main color and the others with the card
 * color. Each click handler, created inside the holder, writes selectedPosition and rebinds both
 * the old and the new row. selectedItem reads the same field to return the chosen model.
 */
package com.syvivel.adminapp2.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.models.OsModel
import com.syvivel.adminapp2.databinding.ItemOsBinding
import com.syvivel.adminapp2.utils.setBackgroundTint
import com.syvivel.adminapp2.utils.ui_tools.AdapterListener
import com.syvivel.adminapp2.utils.ui_tools.BaseAdapter
import com.syvivel.adminapp2.utils.ui_tools.BaseHolder

class OsAdapter : BaseAdapter<OsModel>() {

    /**
     * Starts at 0, so the first item counts as chosen before any tap; selectedItem relies on this
     * index being inside the list.
     */
    var selectedPosition = 0

    var listener: AdapterListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val binding =
            ItemOsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {

        when (holder) {
            is MainHolder -> {
                holder.bind(position, requireItem(position))
            }
        }
    }

    /**
     * Declared inner so the holder can read and write selectedPosition and call notifyItemChanged
     * on the adapter.
     */
    private inner class MainHolder(private val binding: ItemOsBinding) : BaseHolder(binding.root) {

        fun bind(position: Int, model: OsModel) {

            if (position == selectedPosition) {
                // The chosen title stops taking clicks, so tapping it again does nothing.
                binding.txtTitle.isClickable = false
                binding.txtTitle.setBackgroundTint(R.color.color_main)
            } else {
                binding.txtTitle.isClickable = true
                binding.txtTitle.setBackgroundTint(R.color.color_card)
            }

            binding.txtTitle.text = model.name
            binding.txtTitle.setOnClickListener {
                // Both rows must be rebound so the old one loses its tint. For example, with row 0
                // chosen and row 3 tapped, lastSelected is 0, selectedPosition becomes 3, and rows
                // 0 and 3 are redrawn.
                val lastSelected = selectedPosition
                selectedPosition = position
                notifyItemChanged(lastSelected)
                notifyItemChanged(selectedPosition)
            }
        }

    }

    fun selectedItem(): OsModel {
        return requireItem(selectedPosition)
    }

}
