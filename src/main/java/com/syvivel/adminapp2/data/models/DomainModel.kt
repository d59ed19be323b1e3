/*
 * Data class compared by info only; id and selected lie outside equals.
 */
package com.syvivel.adminapp2.data.models

data class DomainModel(val info: String) {
    var id: Long = 0
    var selected = false
}
