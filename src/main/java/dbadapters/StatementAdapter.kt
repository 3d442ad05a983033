package dbadapters

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.generated.DeliveredNotificationTable

/**
 * Room's delete adapter of the public database's `delivered_notifications` rows, by id: the
 * adapter behind both deleteDeliveredNotifications (one row, a list of rows). [statementIndex]
 * is the index the component builds it with (0 and 1, one per delete overload); both delete
 * by the row's id.
 */
class StatementAdapter(
    database: RoomDatabase,
    val statementIndex: Int,
) : EntityDeletionOrUpdateAdapter<DeliveredNotificationTable>(database) {
    override fun createQuery(): String = "DELETE FROM `delivered_notifications` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: DeliveredNotificationTable) {
        statement.bindLong(1, entity.id.toLong())
    }
}
