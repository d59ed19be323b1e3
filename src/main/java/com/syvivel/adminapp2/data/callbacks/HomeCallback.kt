/*
 * Pairs a list of servers with a mutable id that starts at zero.
 */
package com.syvivel.adminapp2.data.callbacks

import com.syvivel.adminapp2.data.models.ServerModel

class HomeCallback(
    val servers: List<ServerModel>
) : BaseCallback() {
    var id = 0L
}
