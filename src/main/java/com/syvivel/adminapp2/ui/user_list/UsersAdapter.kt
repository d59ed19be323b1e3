/*
 * A list adapter for user records that draws two kinds of rows. getItemViewType marks a null entry
 * as a progress row and any other entry as a user card. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills only user cards through MainHolder. A click on a card passes
 * its position and model to the listener set with setListener.
 */
package com.syvivel.adminapp2.ui.user_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvivel.adminapp2.R
import com.syvivel.adminapp2.data.models.UserModel
import com.syvivel.adminapp2.databinding.ItemProgressBinding
import com.syvivel.adminapp2.databinding.ItemUserBinding
import com.syvivel.adminapp2.utils.formatFileSize
import com.syvivel.adminapp2.utils.setCardBackgroundColorRes
import com.syvivel.adminapp2.utils.visible
import com.syvivel.adminapp2.utils.ui_tools.AdapterListener
import com.syvivel.adminapp2.utils.ui_tools.BaseAdapter
import com.syvivel.adminapp2.utils.ui_tools.BaseHolder
import java.math.BigDecimal

class UsersAdapter: BaseAdapter<UserModel>() {

    companion object {
        private const val PROGRESS_VIEW_TYPE = 1
        private const val MAIN_VIEW_TYPE = 2
    }

    /**
     * Stays null until setListener is called, and card clicks before that do nothing.
     */
    private var listener: AdapterListener? = null

    fun setListener(listener: AdapterListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PROGRESS_VIEW_TYPE -> {
                BaseHolder(ItemProgressBinding.inflate(inflater, parent, false).root)
            }
            MAIN_VIEW_TYPE -> {
                MainHolder(ItemUserBinding.inflate(inflater, parent, false))
            }
            else -> BaseHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Progress rows and the empty fallback view have no data to bind.
        if (holder is MainHolder) {
            holder.bind(position, requireItem(position))
        }
    }

    private inner class MainHolder(private val binding: ItemUserBinding) :
        BaseHolder(binding.root) {
        fun bind(position: Int, model: UserModel) {
            binding.txtName.text = model.name ?: ""
            binding.txtUsername.text = model.username
            binding.txtMobile.text= model.mobile ?: ""
            binding.txtRemainingDays.text= model.subscription_remaining_days
            binding.txtStartDate.text= model.subscription_created_at
            binding.txtNote.text= model.seller_note
            binding.txtSize.text= model.seller_note
            // Shows the used traffic over the last subscription size. For example, download 300
            // and upload 200 give formatFileSize(500), then "/", then the formatted last_sub_size.
            binding.txtSize.text=
                formatFileSize(BigDecimal(model.download_bytes).add(BigDecimal(model.upload_bytes))) +"/"+
                        formatFileSize(model.last_sub_size.toBigDecimal())
            // The block icon appears only when flag equals 0.
            binding.imgBlock.visible(model.flag==0)
            // Both branches set a colour because row views are reused, so a recycled card does not
            // keep the previous user's colour.
            if (model.isExpireAccount()){
                binding.cardParent.setCardBackgroundColorRes(R.color.card_red)
            }else{
                binding.cardParent.setCardBackgroundColorRes(R.color.card_green)
            }
            binding.cardParent.setOnClickListener {
                // The position is captured when the row is bound and is not looked up again at
                // click time.
                listener?.onItemClick(position,model)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // A null item at a position stands for the loading row.
        return if (getItem(position) == null) PROGRESS_VIEW_TYPE else MAIN_VIEW_TYPE
    }

}
