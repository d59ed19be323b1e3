/*
 * Holds servers grouped by category and flattens them on demand into one list.
 */
package com.syvivel.adminapp2.data.callbacks

import com.syvivel.adminapp2.data.models.CategoryModel
import com.syvivel.adminapp2.data.models.ServerModel

class ServersCallback(
    val categories: List<CategoryModel>
) : BaseCallback() {
    var id = 0L
    /**
     * Builds a new list on each call, in category order. For example, categories with 2 and 3
     * servers give 5 entries, and duplicates are kept.
     */
    fun allServers(): List<ServerModel> {
        val list = mutableListOf<ServerModel>()
        categories.forEach { category ->
            category.servers.forEach {
                list.add(it)
            }
        }
        return list
    }
}
