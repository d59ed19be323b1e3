/*
 * Category with id, name and its servers; pos is mutable and starts at zero.
 */
package com.syvivel.adminapp2.data.models

class CategoryModel(val id: Long, val name: String, val servers: List<ServerModel>) {
    var pos: Int = 0
}
