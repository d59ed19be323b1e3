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
     * Success can carry a null response; check it before use, even on success.
     */
    data class Success<out T>(val response: T?, val extra: Bundle?): Resource<T>()
}
