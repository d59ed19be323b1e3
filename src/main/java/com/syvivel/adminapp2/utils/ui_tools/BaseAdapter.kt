/*
 * Holds a nullable item list for a RecyclerView and sends the matching insert, remove or change
 * notice after each edit; a trailing null serves as a placeholder row.
 */
package com.syvivel.adminapp2.utils.ui_tools

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T : Any> : RecyclerView.Adapter<BaseHolder>() {
    private val dataList: ArrayList<T?> = ArrayList()

    override fun getItemCount() = dataList.size

    fun addAll(list: List<T>) {
        // The old size is where the insert starts: 5 items plus 3 new inserts rows 5 to 7.
        val size = dataList.size
        this.dataList.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }

    fun getItem(position: Int) = dataList[position]
    fun requireItem(position: Int) = dataList[position]!!

    fun clear() {
        val itemCount = itemCount
        dataList.clear()

        notifyItemRangeRemoved(0, itemCount)
    }

    fun remove(position: Int) {
        dataList.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one shift up, so their bound positions are refreshed.
        notifyItemRangeChanged(position, itemCount - position)
    }

    fun addNull() {
        // Adds at most one trailing null, so repeated calls add no second one.
        if (dataList.size == 0 || dataList.last() != null) {
            dataList.add(null)
            notifyItemInserted(itemCount - 1)
        }
    }

    fun removeNull() {
        if (itemCount == 0) {
            return
        }
        val i = itemCount - 1
        if (dataList[i] == null) {
            dataList.removeAt(i)
            notifyItemRemoved(i)
        }
    }

    fun update(position: Int, model: T) {
        dataList[position] = model
        notifyItemChanged(position)
    }
}
