/*
 * String keys, each equal to its own name.
 */
package com.syvivel.adminapp2.utils

const val TEXT = "TEXT"
const val IMAGE = "IMAGE"
const val TITLE = "TITLE"
