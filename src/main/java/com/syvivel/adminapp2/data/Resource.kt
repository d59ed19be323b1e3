package com.syvivel.adminapp2.data

import android.os.Bundle

/**
 * Loading and Error are typed Resource<Nothing>, so the out variance lets them stand in for any
 * Resource<T>.
 */
sealed class Resource<out T> {
    object Loading: Resource<Nothing>()

    data class Error(val statusCode: Int, val status: String, val message: String): Resource<Nothing>()
    /**
     * RequestHelper posts Success only with a body, so response is never null.
     */
    data class Success<out T>(val response: T, val extra: Bundle?): Resource<T>()
}
