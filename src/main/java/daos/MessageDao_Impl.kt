/*
 * Maps message rows to and from MessageEntity with prepared SQLite statements, each closed in a
 * finally block. Writes run through performSuspending on a writable connection inside a
 * transaction, and reads run on a read-only connection without one. Insert and update share one
 * binder that places the twelve non-id columns from a given index. Every read that returns
 * messages, including the paging source and the attachment join, builds entities through the
 * package-level row reader, which finds columns by name. The paging source tracks the message and
 * user tables, so later writes invalidate pages it has already loaded.
 */
package daos

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.model.message.AttachmentEntity
import app.data.model.UserIdentity
import app.model.message.MessageEntity
import app.model.message.MessageWithSender
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.chat.message.models.MessageType

/**
 * Room's implementation of [MessageDao] over the auth database's `message` table. Type, priority
 * and status are stored as their raw values, the creation time as UTC ISO date-time text. The
 * consult column is not part of the entity: inserts leave it null and updates leave it as it is.
 */
public class MessageDao_Impl(
  __db: RoomDatabase,
) : MessageDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfMessageEntity: EntityInsertAdapter<MessageEntity>

  private val __updateAdapterOfMessageEntity: EntityDeleteOrUpdateAdapter<MessageEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMessageEntity = object : EntityInsertAdapter<MessageEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL so the database assigns the id. An entity with id
      // 0 gets a fresh row id, and one with id 7 is stored as row 7. OR IGNORE skips a row that
      // breaks a table constraint, and insert then returns -1.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `message` (`id`,`unique_id`,`message_id`,`fk_chat_id`,`text`,`message_type`,`priority`,`sender_id`,`replied_to_id`,`file_id`,`template_id`,`message_status`,`message_createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MessageEntity) {
        // The row id takes parameter 1, so the shared binder starts at 2 and ends at 13.
        statement.bindLong(1, entity.id.toLong())
        __bindMessageColumns(statement, entity, 2)
      }
    }
    this.__updateAdapterOfMessageEntity = object : EntityDeleteOrUpdateAdapter<MessageEntity>() {
      // OR ABORT makes a constraint violation throw and undo this statement. An entity whose
      // unique_id matches no row changes nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `message` SET `unique_id` = ?,`message_id` = ?,`fk_chat_id` = ?,`text` = ?,`message_type` = ?,`priority` = ?,`sender_id` = ?,`replied_to_id` = ?,`file_id` = ?,`template_id` = ?,`message_status` = ?,`message_createdAt` = ? WHERE `unique_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MessageEntity) {
        // The binder fills parameters 1 to 12. Parameter 13 is the unique_id of the WHERE clause,
        // which SET also writes back unchanged.
        __bindMessageColumns(statement, entity, 1)
        statement.bindText(13, entity.uniqueId)
      }
    }
  }

  public override suspend fun insert(entity: MessageEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageEntity.insertAndReturnId(_connection, entity)
  }

  public override suspend fun insertAll(entities: List<MessageEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageEntity.insertAndReturnIdsList(_connection, entities)
  }

  /**
   * Returns Unit, so a caller cannot tell whether any row matched.
   */
  public override suspend fun update(entity: MessageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMessageEntity.handle(_connection, entity)
  }

  /**
   * Unlike update, this touches only message_id and status. A unique id with no row changes
   * nothing and raises no error.
   */
  public override suspend fun updateStatus(id: Int, status: String, uniqueId: String) {
    val _sql: String = "\n    UPDATE message\n    SET message_id = ?,\n        message_status = ?\n    WHERE unique_id = ?\n  "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        _stmt.bindText(2, status)
        _stmt.bindText(3, uniqueId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same as updateStatus, but message_id keeps its stored value.
   */
  public override suspend fun updateStatusByUniqueId(status: String, uniqueId: String) {
    val _sql: String = "UPDATE message SET message_status = ? WHERE unique_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, status)
        _stmt.bindText(2, uniqueId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * formId is bound as text into template_id; no other column changes.
   */
  public override suspend fun updateFormId(formId: String, uniqueId: String) {
    val _sql: String = "\n    UPDATE message\n    SET template_id = ?\n    WHERE unique_id = ?\n  "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, formId)
        _stmt.bindText(2, uniqueId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByUniqueId(uniqueId: String): Int {
    val _sql: String = "DELETE FROM message WHERE unique_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, uniqueId)
        _stmt.step()
        // Reads how many rows the DELETE just stepped on this connection removed, inside the same
        // transaction block.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countByUniqueId(uniqueId: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM message WHERE unique_id = ?"
    // Read-only and outside a transaction, unlike the writes above.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, uniqueId)
        // COUNT(*) always returns one row; the 0 branch only covers a step that returns none.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun messageByUniqueId(uniqueId: String): MessageEntity {
    val _sql: String = "SELECT * FROM message WHERE unique_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, uniqueId)
        // A missing row throws IllegalStateException rather than returning null. countByUniqueId
        // tells beforehand whether a row exists.
        if (!_stmt.step()) {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <app.model.message.MessageEntity>.")
        }
        __readMessageEntity(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun attachmentMessagesWithStatus(status: String): List<MessageWithAttachment> {
    // The attachment columns carry an a_ prefix, so id and file_id still name the message's own
    // columns when the row reader looks them up by name. The inner join drops messages whose
    // file_id is null or has no attachment row.
    val _sql: String = "SELECT m.*, a.id AS a_id, a.file_id AS a_file_id, a.url AS a_url, a.content_type AS a_content_type, a.file_name AS a_file_name FROM message m INNER JOIN attachment a ON a.file_id = m.file_id WHERE m.message_status = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, status)
        // Only the two nullable columns get hoisted indexes, used for both the null check and the
        // read. The other attachment columns are looked up on each row.
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "a_url")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "a_file_name")
        val _result = mutableListOf<MessageWithAttachment>()
        while (_stmt.step()) {
          val _attachment = AttachmentEntity(
            id = _stmt.getLong(getColumnIndexOrThrow(_stmt, "a_id")).toInt(),
            fileId = _stmt.getLong(getColumnIndexOrThrow(_stmt, "a_file_id")).toInt(),
            url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl),
            contentType = _stmt.getText(getColumnIndexOrThrow(_stmt, "a_content_type")),
            fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName),
          )
          // The message part of the joined row goes through the same reader as plain message rows.
          _result.add(MessageWithAttachment(__readMessageEntity(_stmt), _attachment))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }


  /**
   * Binds every column but the row id, the first of them at [first]. Updates match on unique_id
   * and keep the row id the database gave the message.
   */
  private fun __bindMessageColumns(statement: SQLiteStatement, entity: MessageEntity, first: Int) {
    // With first = 2 (insert), unique_id lands on parameter 2 and message_createdAt on 13. With
    // first = 1 (update), they land on 1 and 12.
    statement.bindText(first, entity.uniqueId)
    statement.bindLong(first + 1, entity.messageId.toLong())
    statement.bindText(first + 2, entity.chatId)
    statement.bindText(first + 3, entity.text)
    statement.bindText(first + 4, entity.type.rawValue)
    statement.bindText(first + 5, entity.priority.rawValue)
    statement.bindText(first + 6, entity.senderId)
    val _tmpRepliedTo: Int? = entity.repliedTo
    // Nullable columns bind SQL NULL explicitly, so an update clears a stored reply, file or
    // template when the entity has none.
    if (_tmpRepliedTo == null) statement.bindNull(first + 7) else statement.bindLong(first + 7, _tmpRepliedTo.toLong())
    val _tmpFileId: Int? = entity.fileId
    if (_tmpFileId == null) statement.bindNull(first + 8) else statement.bindLong(first + 8, _tmpFileId.toLong())
    val _tmpTemplateId: String? = entity.templateId
    if (_tmpTemplateId == null) statement.bindNull(first + 9) else statement.bindText(first + 9, _tmpTemplateId)
    statement.bindText(first + 10, entity.status.rawValue)
    // Enum columns store their rawValue text. The reader maps these back with safeValueOf and
    // turns the time text back with fromTimestamp.
    statement.bindText(first + 11, ChatColumnConverters.toTimestamp(entity.createdAt))
  }

  public override fun messagesPagingSource(chatId: String): PagingSource<Int, MessageWithSender> {
    // The inner join keeps only messages whose sender has a user row. Pages come newest first,
    // ordered by message_createdAt as stored text.
    val _sql: String = """
    SELECT m.*, u.user_id, u.username, u.first_name, u.last_name, u.avatar_url
    FROM message AS m
    INNER JOIN user AS u ON m.sender_id = u.user_id
    WHERE m.fk_chat_id = ?
    ORDER BY m.message_createdAt DESC
  """
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      _stmt.bindText(1, chatId)
    }
    // Naming message and user makes Room invalidate this source when either table changes, so the
    // list reloads after inserts, updates and deletes.
    return object : LimitOffsetPagingSource<MessageWithSender>(_rawQuery, __db, "message", "user") {
      private var watcher: InvalidationTracker.Observer? = null
      override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MessageWithSender> {
        // Set on the first load only; later loads reuse the same observer.
        if (watcher == null) watcher = watchTables(__db, "message", "user")
        return super.load(params)
      }
      /**
       * Runs once per page with the LIMIT/OFFSET query that Room derives from the raw query. The
       * chat id binding is replayed onto the new statement.
       */
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<MessageWithSender> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // user_id comes from the user table. The message's own sender column is sender_id, so
          // the two names do not clash.
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
          val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_url")
          val _result: MutableList<MessageWithSender> = mutableListOf()
          while (_stmt.step()) {
            // A null user_id yields a message without a sender instead of a failed read.
            val _tmpSender: UserIdentity? = if (_stmt.isNull(_columnIndexOfUserId)) null else UserIdentity(
              id = _stmt.getText(_columnIndexOfUserId),
              username = _stmt.getText(getColumnIndexOrThrow(_stmt, "username")),
              firstName = _stmt.getText(getColumnIndexOrThrow(_stmt, "first_name")),
              lastName = _stmt.getText(getColumnIndexOrThrow(_stmt, "last_name")),
              avatarUrl = if (_stmt.isNull(_columnIndexOfAvatarUrl)) null else _stmt.getText(_columnIndexOfAvatarUrl),
            )
            _result.add(MessageWithSender(__readMessageEntity(_stmt), _tmpSender))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  public override suspend fun deleteByChatId(chatId: String): Int {
    val _sql: String = "DELETE FROM message WHERE fk_chat_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chatId)
        _stmt.step()
        // Returns the number of messages removed; a chat with no stored messages yields 0.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }
}

/** Reads a message row; also used by the receipt DAOs, which join their rows to messages. */
internal fun __readMessageEntity(_stmt: SQLiteStatement): MessageEntity {
  // The three nullable columns have hoisted indexes for the null check and the read. Every other
  // column is found by name, so the reader works on any select that keeps the message column
  // names, such as the attachment and receipt joins.
  val _columnIndexOfRepliedTo: Int = getColumnIndexOrThrow(_stmt, "replied_to_id")
  val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
  val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "template_id")
  // Ids are read as Long and narrowed to Int. createdAt goes back through the same converter that
  // the binder used.
  return MessageEntity(
    id = _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
    uniqueId = _stmt.getText(getColumnIndexOrThrow(_stmt, "unique_id")),
    messageId = _stmt.getLong(getColumnIndexOrThrow(_stmt, "message_id")).toInt(),
    chatId = _stmt.getText(getColumnIndexOrThrow(_stmt, "fk_chat_id")),
    text = _stmt.getText(getColumnIndexOrThrow(_stmt, "text")),
    type = MessageType.safeValueOf(_stmt.getText(getColumnIndexOrThrow(_stmt, "message_type"))),
    priority = MessagePriority.safeValueOf(_stmt.getText(getColumnIndexOrThrow(_stmt, "priority"))),
    senderId = _stmt.getText(getColumnIndexOrThrow(_stmt, "sender_id")),
    repliedTo = if (_stmt.isNull(_columnIndexOfRepliedTo)) null else _stmt.getLong(_columnIndexOfRepliedTo).toInt(),
    fileId = if (_stmt.isNull(_columnIndexOfFileId)) null else _stmt.getLong(_columnIndexOfFileId).toInt(),
    templateId = if (_stmt.isNull(_columnIndexOfTemplateId)) null else _stmt.getText(_columnIndexOfTemplateId),
    status = MessageStatus.safeValueOf(_stmt.getText(getColumnIndexOrThrow(_stmt, "message_status"))),
    createdAt = ChatColumnConverters.fromTimestamp(_stmt.getText(getColumnIndexOrThrow(_stmt, "message_createdAt"))),
  )
}
