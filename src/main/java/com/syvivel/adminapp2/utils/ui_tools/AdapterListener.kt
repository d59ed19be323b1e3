/*
 * Row-action callbacks for adapters; only onItemClick must be implemented, the other four default
 * to no-ops.
 */
package com.syvivel.adminapp2.utils.ui_tools

interface AdapterListener {
    fun onItemClick(position: Int, model: Any)
    fun onDeleteClick(position: Int, model: Any) {}
    fun onRenewalClick(position: Int, model: Any) {}
    fun onChangePasswordClick(position: Int, model: Any) {}
    fun onMobileClick(position: Int, model: Any) {}
}
