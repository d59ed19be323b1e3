/*
 * Shared ViewHolder type that BaseAdapter subclasses create and bind.
 */
package com.syvivel.adminapp2.utils.ui_tools

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
