/*
 * Mixes Room's RoomDatabase base with DaoProvider, so concrete subclasses implement both.
 */
package com.melvedor.drarolio.common.db

import androidx.room.RoomDatabase
import dao.DaoProvider

abstract class HCRoomDatabase : RoomDatabase(), DaoProvider
