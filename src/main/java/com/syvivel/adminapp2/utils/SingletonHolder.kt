package com.syvivel.adminapp2.utils

/**
 * Base for companions that keep one process-wide instance, made from the first argument given to
 * getInstance.
 */
open class SingletonHolder<out T : Any, in A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        return instance ?: synchronized(this) {
            instance ?: creator(arg).also { instance = it }
        }
    }
}
