/*
 * Combines packs with active and inactive user counts, both counts held as strings.
 */
package com.syvivel.adminapp2.data.callbacks

import com.syvivel.adminapp2.data.models.PackModel

class SellerHomeCallback(
    val packs: List<PackModel>,
    val active_user_count: String,
    val inactive_user_count: String,
) : BaseCallback()
