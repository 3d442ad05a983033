package com.melvedor.drarolio.common.db

import androidx.room.RoomDatabase

/**
 * Abstract because Room builders, not callers, create RoomDatabase subclass instances.
 */
abstract class AuthDatabase : RoomDatabase()
