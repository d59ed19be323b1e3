/*
 * Returns balance and user count together, both kept as strings, not numbers.
 */
package com.syvivel.adminapp2.data.callbacks

class ProfileCreateCallback(
    val balance: String,
    val user_count: String
) : BaseCallback()
