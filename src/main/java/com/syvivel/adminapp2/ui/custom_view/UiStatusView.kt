/*
 * Overlay that shows one of four states: loading spinner, retry panel, empty message, or nothing.
 * Each state method sets the visibility of all its parts and of the view itself, then tells the
 * optional listener which state was entered. normal() hides the whole view, and tapping the retry
 * panel asks the listener to reload.
 */
package com.syvivel.adminapp2.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syvivel.adminapp2.databinding.ViewUiStatusBinding

class UiStatusView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var binding: ViewUiStatusBinding

    /**
     * Null until setListener is called, so until then state changes and retry taps notify no one.
     */
    private var listener: UiStatusListener? = null

    fun setListener(listener: UiStatusListener) {
        this.listener = listener
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewUiStatusBinding.inflate(inflater, this, true)

        binding.vusFrameRefresh.setOnClickListener {
            listener?.onReload()
        }
    }

    fun loading() {
        binding.vusProgressBar.visibility = View.VISIBLE
        binding.vusFrameRefresh.visibility = View.GONE
        binding.vusLinearEmpty.visibility = View.GONE
        this.visibility = View.VISIBLE
        listener?.onLoading()
    }

    fun error() {
        binding.vusProgressBar.visibility = View.GONE
        binding.vusFrameRefresh.visibility = View.VISIBLE
        binding.vusLinearEmpty.visibility = View.GONE
        this.visibility = View.VISIBLE
        listener?.onError()
    }

    fun normal() {
        binding.vusProgressBar.visibility = View.GONE
        binding.vusFrameRefresh.visibility = View.GONE
        binding.vusLinearEmpty.visibility = View.GONE
        this.visibility = View.GONE
        listener?.onNormal()
    }

    /**
     * Both arguments are string resource ids. The text goes through getText so styled markup in
     * the resource is kept, while the title is read as a plain string.
     */
    fun empty(title: Int, text: Int) {
        binding.vusProgressBar.visibility = View.GONE
        binding.vusFrameRefresh.visibility = View.GONE
        this.visibility = View.VISIBLE
        binding.vusTxtTitle.text = context.getString(title)
        binding.vusTxtText.text = context.getText(text)
        binding.vusLinearEmpty.visibility = View.VISIBLE
        listener?.onEmpty()
    }

    interface UiStatusListener {
        fun onLoading()
        fun onError()
        fun onNormal()
        fun onEmpty()
        fun onReload()
    }
}
