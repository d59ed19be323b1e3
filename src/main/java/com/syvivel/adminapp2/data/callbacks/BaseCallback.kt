/*
 * Supplies the read-only message field that the other callback classes inherit.
 */
package com.syvivel.adminapp2.data.callbacks

open class BaseCallback {
    val message: String = ""
}
