package app.data.generated

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The push notifications already shown on this device, by id, so a notification that arrives
 * twice is shown once.
 */
@Dao
interface DeliveredNotificationsDao {
    @Query("SELECT * FROM delivered_notifications")
    suspend fun getDeliveredNotifications(): List<DeliveredNotificationTable>

    @Query("SELECT COUNT(*) FROM delivered_notifications WHERE id = :id")
    suspend fun countDelivered(id: Int): Int

    /**
     * An id already stored is kept with its first createdAt.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDelivered(notification: DeliveredNotificationTable)

    @Delete
    suspend fun deleteDeliveredNotifications(notification: DeliveredNotificationTable)

    @Delete
    suspend fun deleteDeliveredNotifications(notifications: List<DeliveredNotificationTable>)
}
