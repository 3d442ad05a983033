package daos

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.data.model.UserIdentity
import app.model.message.MessageEntity
import java.time.LocalDateTime

/** A read receipt with the reader's stored identity; either is null when the row is missing. */
data class ReadReceiptWithUser(val user: UserIdentity?, val readAt: LocalDateTime?)

/** A delivery receipt with the recipient's stored identity; either is null when the row is missing. */
data class DeliveryReceiptWithUser(val user: UserIdentity?, val deliveredAt: LocalDateTime?)

/**
 * The messages with this server id, each with the rows of [receiptTable] for it joined to the user
 * table. A message without receipts still comes back, with one entry whose parts are null.
 */
internal suspend fun <R> messagesWithReceipts(
    db: RoomDatabase,
    receiptTable: String,
    timeColumn: String,
    messageId: Int,
    receipt: (UserIdentity?, LocalDateTime?) -> R,
): Map<MessageEntity, List<R>> {
    val _sql = "SELECT m.*, r.$timeColumn AS r_time, u.user_id AS u_user_id, u.username AS u_username, " +
        "u.first_name AS u_first_name, u.last_name AS u_last_name, u.avatar_url AS u_avatar_url " +
        "FROM message m LEFT JOIN $receiptTable r ON r.message_id = m.message_id " +
        "LEFT JOIN user u ON u.user_id = r.user_id WHERE m.message_id = ?"
    return performSuspending(db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.bindLong(1, messageId.toLong())
            val _time = getColumnIndexOrThrow(_stmt, "r_time")
            val _userId = getColumnIndexOrThrow(_stmt, "u_user_id")
            val _avatarUrl = getColumnIndexOrThrow(_stmt, "u_avatar_url")
            val _result = LinkedHashMap<MessageEntity, MutableList<R>>()
            while (_stmt.step()) {
                val user = if (_stmt.isNull(_userId)) null else UserIdentity(
                    _stmt.getText(_userId),
                    _stmt.getText(getColumnIndexOrThrow(_stmt, "u_username")),
                    _stmt.getText(getColumnIndexOrThrow(_stmt, "u_first_name")),
                    _stmt.getText(getColumnIndexOrThrow(_stmt, "u_last_name")),
                    if (_stmt.isNull(_avatarUrl)) null else _stmt.getText(_avatarUrl),
                )
                val time = if (_stmt.isNull(_time)) null else ChatColumnConverters.fromTimestamp(_stmt.getText(_time))
                _result.getOrPut(__readMessageEntity(_stmt)) { mutableListOf() }.add(receipt(user, time))
            }
            _result
        } finally {
            _stmt.close()
        }
    }
}
