/*
 * Binds each SellerLogModel row to show its user, its type text and its coin amount. The coin text
 * is green when the model's operator is exactly "+" and red in every other case. The adapter holds
 * no selection or click state of its own.
 */
package com.syvivel.adminapp2.ui.main.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.models.SellerLogModel
import com.syvivel.adminapp2.databinding.ItemSellerLogBinding
import com.syvivel.adminapp2.utils.setTextColorRes
import com.syvivel.adminapp2.utils.ui_tools.BaseAdapter
import com.syvivel.adminapp2.utils.ui_tools.BaseHolder

class SellerLogAdapter : BaseAdapter<SellerLogModel>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val binding =
            ItemSellerLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
     * Not inner, since binding uses only the model and its own views.
     */
    private class MainHolder(private val binding: ItemSellerLogBinding) : BaseHolder(binding.root) {

        fun bind(position: Int, model: SellerLogModel) {

            binding.txtUserName.text = model.user
            // The type text is built by the model from the row view's context.
            binding.txtType.text = model.type(binding.txtType.context)
            binding.txtCoin.text = model.coin

            // A plain string match: "-", an empty string or any other value gives red.
            if (model.operator == "+") {
                binding.txtCoin.setTextColorRes(R.color.green)
            } else {
                binding.txtCoin.setTextColorRes(R.color.red)
            }

        }

    }

}
