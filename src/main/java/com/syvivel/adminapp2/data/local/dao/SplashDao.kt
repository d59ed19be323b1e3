/*
 * Declares add, read and clear operations for a stored SplashCallback response.
 */
package com.syvivel.adminapp2.data.local.dao

import com.syvivel.adminapp2.data.callbacks.SplashCallback

interface SplashDao {

    fun add(model: SplashCallback)

    fun getResponse(): SplashCallback

    fun clear(): Int
}
