/*
 * Declares add, read and clear operations for a stored HomeCallback response.
 */
package com.syvivel.adminapp2.data.local.dao

import com.syvivel.adminapp2.data.callbacks.HomeCallback

interface HomeDao {

    fun add(model: HomeCallback)

    fun getResponse(): HomeCallback

    fun clear(): Int
}
