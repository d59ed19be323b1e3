package com.syvivel.adminapp2.utils.ui_tools

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks its listener for the next page when the list is scrolled down to its last row, unless a
 * page is loading or the end has been reached.
 */
class RecyclerViewScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val listener: OnLoadMoreListener,
) : RecyclerView.OnScrollListener() {
    private var loading = false
    private var endOfScroll = false

    fun setLoading() {
        loading = true
    }

    fun setLoaded() {
        loading = false
    }

    fun setEndOfScroll() {
        endOfScroll = true
    }

    fun setFirstOfScroll() {
        loading = false
        endOfScroll = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || loading || endOfScroll) return
        if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
            listener.onLoadMore()
        }
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
