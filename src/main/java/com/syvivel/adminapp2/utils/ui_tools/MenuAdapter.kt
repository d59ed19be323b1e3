/*
 * Shows MenuModel items as title rows. onCreateViewHolder inflates each row, onBindViewHolder
 * fills it with the item at that position, and a tap on the title goes to the listener set through
 * setListener.
 */
package com.syvivel.adminapp2.utils.ui_tools

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.models.MenuModel
import com.syvivel.adminapp2.databinding.ItemMenuBinding
import com.syvivel.adminapp2.utils.setTextColorRes

class MenuAdapter : BaseAdapter<MenuModel>() {

    private var listener: AdapterListener? = null

    fun setListener(listener: AdapterListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val binding = ItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        if (holder is MainHolder) {
            // requireItem throws if this row is the null placeholder added by addNull.
            holder.bind(position, requireItem(position))
        }
    }

    private inner class MainHolder constructor(private val binding: ItemMenuBinding) :
        BaseHolder(binding.root) {

        @SuppressLint("ResourceAsColor")
        fun bind(position: Int, model: MenuModel) {
            binding.txtTitle.text = model.name
            // A zero textColor falls back to white; any other value is used as a color resource.
            if (model.textColor == 0)
                binding.txtTitle.setTextColorRes(R.color.white)
            else
                binding.txtTitle.setTextColorRes(model.textColor)

            // Sends the position captured at bind time; if no listener is set, the tap does
            // nothing.
            binding.txtTitle.setOnClickListener {
                listener?.onItemClick(position, model)
            }

        }
    }

}
