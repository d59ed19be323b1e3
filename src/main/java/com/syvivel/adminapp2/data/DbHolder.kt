/*
 * Builds one Room database lazily and hands out its DAOs, with access going through the
 * SingletonHolder companion.
 */
package com.syvivel.adminapp2.data

import android.content.Context
import androidx.room.Room
import com.syvivel.adminapp2.data.local.AppDatabase
import com.syvivel.adminapp2.data.local.dao.DomainDao
import com.syvivel.adminapp2.data.local.dao.ServersDao
import com.syvivel.adminapp2.data.local.dao.SplashDao
import com.syvivel.adminapp2.utils.SingletonHolder

class DbHolder(private val context: Context) {

    companion object : SingletonHolder<DbHolder, Context>(::DbHolder)

    // Built once, so every DAO shares one database and its connections.
    private val database: AppDatabase by lazy { provideDatabase() }

    private fun provideDatabase(): AppDatabase {
        // The file name is derived from the package, so com.x gives com.x_DATABASE.db. A schema
        // version change without a migration drops and recreates all tables, and queries are
        // allowed on the main thread.
        return Room.databaseBuilder(context, AppDatabase::class.java, "${context.packageName}_DATABASE.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    fun serversDao(): ServersDao {
        return database.serversDao()
    }

    fun splashDao(): SplashDao {
        return database.splashDao()
    }

    fun domainDao(): DomainDao {
        return database.domainDao()
    }

}
