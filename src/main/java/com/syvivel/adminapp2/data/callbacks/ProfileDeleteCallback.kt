/*
 * Carries only a user count, held as a string rather than a number.
 */
package com.syvivel.adminapp2.data.callbacks

class ProfileDeleteCallback(
    val user_count: String,
) : BaseCallback()
