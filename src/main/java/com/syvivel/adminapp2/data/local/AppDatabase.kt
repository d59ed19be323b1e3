/*
 * Extends Room's RoomDatabase and declares abstract accessors for the splash, domain and servers
 * DAOs, which a concrete subclass supplies.
 */
package com.syvivel.adminapp2.data.local

import androidx.room.RoomDatabase

import com.syvivel.adminapp2.data.local.dao.DomainDao
import com.syvivel.adminapp2.data.local.dao.ServersDao
import com.syvivel.adminapp2.data.local.dao.SplashDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun splashDao(): SplashDao
    abstract fun domainDao(): DomainDao
    abstract fun serversDao(): ServersDao
}
