/*
 * Mixes Room's RoomDatabase base with GeneralDaoProvider, so subclasses must implement both.
 */
package com.melvedor.drarolio.common.db

import androidx.room.RoomDatabase
import dao.GeneralDaoProvider

abstract class GeneralHCRoomDatabase : RoomDatabase(), GeneralDaoProvider
