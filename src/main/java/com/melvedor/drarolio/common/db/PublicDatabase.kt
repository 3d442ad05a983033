package com.melvedor.drarolio.common.db

import androidx.room.RoomDatabase

/**
 * Kept distinct from AuthDatabase; declares no entities or DAOs here.
 */
abstract class PublicDatabase : RoomDatabase()
