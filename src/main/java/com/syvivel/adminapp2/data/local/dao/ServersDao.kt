/*
 * Declares add, read and clear operations for a stored ServersCallback response.
 */
package com.syvivel.adminapp2.data.local.dao

import com.syvivel.adminapp2.data.callbacks.ServersCallback

interface ServersDao {

    fun add(model: ServersCallback)

    fun getResponse(): ServersCallback

    fun clear(): Int
}
