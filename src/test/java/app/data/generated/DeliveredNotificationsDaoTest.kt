/*
 * Uses an in-memory PublicDatabase to store delivered notification ids. It inserts one id twice
 * with different instants and another once, then counts, lists and deletes them. No type converter
 * is registered on this builder.
 */
package app.data.generated

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.melvedor.drarolio.common.db.PublicDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rule the push handling relies on: a notification id already stored as delivered stays
 * stored once, with its first createdAt, until it is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveredNotificationsDaoTest {

    @Test
    fun aNotificationDeliveredTwiceIsStoredOnce() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), PublicDatabase::class.java)
            .allowMainThreadQueries().build()
        try {
            val dao = db.deliveredNotificationsDao()
            val first = Instant.parse("2026-01-02T03:04:05Z")
            dao.insertDelivered(DeliveredNotificationTable(7, first))
            // Id 7 is inserted again with a later instant. The expected list below still holds the
            // first instant, so a duplicate insert is ignored and does not replace the row.
            dao.insertDelivered(DeliveredNotificationTable(7, Instant.parse("2026-02-02T00:00:00Z")))
            dao.insertDelivered(DeliveredNotificationTable(8, first))

            assertEquals(1, dao.countDelivered(7))
            // An id never inserted counts as zero.
            assertEquals(0, dao.countDelivered(9))
            // The rows are sorted by id before comparing, so the check does not depend on the
            // order the DAO returns.
            assertEquals(listOf(DeliveredNotificationTable(7, first), DeliveredNotificationTable(8, first)), dao.getDeliveredNotifications().sortedBy { it.id })

            // Deleting takes the row itself; afterwards only id 8 is listed.
            dao.deleteDeliveredNotifications(DeliveredNotificationTable(7, first))
            assertEquals(0, dao.countDelivered(7))
            assertEquals(listOf(8), dao.getDeliveredNotifications().map { it.id })
        } finally {
            db.close()
        }
    }
}
