/*
 * Application entry class; its startup adds nothing beyond the platform default.
 */
package com.syvivel.adminapp2

import android.app.Application

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
