/*
 * Holds a single country string alongside the inherited message.
 */
package com.syvivel.adminapp2.data.callbacks

class IpInfoCallback(
    val country: String
) : BaseCallback()
