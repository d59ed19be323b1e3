/*
 * Server entry that can nest child servers, with a nullable description; showChildren sits outside
 * the constructor, so equals ignores it and copy resets it to false.
 */
package com.syvivel.adminapp2.data.models

data class ServerModel(
    val id: Long,
    val category_id: Long,
    val image: String,
    val name: String,
    val description: String?,
    val link: String,
    val children: List<ServerModel>,
) {
    var showChildren = false
}
