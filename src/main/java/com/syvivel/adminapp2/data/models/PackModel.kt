/*
 * Pack with id, name, day count and price, the last two held as strings.
 */
package com.syvivel.adminapp2.data.models

class PackModel(
    val id: Long,
    val name: String,
    val day_count: String,
    val price: String
)
