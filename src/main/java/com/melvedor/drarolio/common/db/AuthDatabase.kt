package com.melvedor.drarolio.common.db

import androidx.room.RoomDatabase
import app.auth.query.UserDao

/**
 * Abstract because Room builders, not callers, create RoomDatabase subclass instances.
 */
abstract class AuthDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao
}
