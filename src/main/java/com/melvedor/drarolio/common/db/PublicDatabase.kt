package com.melvedor.drarolio.common.db

import androidx.room.RoomDatabase
import app.data.generated.DeliveredNotificationsDao

/**
 * Kept distinct from AuthDatabase; its one DAO here keeps the delivered push notifications.
 */
abstract class PublicDatabase : RoomDatabase() {
    abstract fun deliveredNotificationsDao(): DeliveredNotificationsDao
}
