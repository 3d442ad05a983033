/*
 * Reads and writes chat rows for the chat list and single-chat screens. The single-row lookups,
 * the observed chat and the count each prepare one statement, while the one-flag updates share a
 * helper that binds only the chat id. The paging source joins each chat to its newest message and
 * that message's sender, then fills every row's members with a second query on the same
 * connection. deleteAll and getLastRemoteKey repeat the paging source's section conditions, so a
 * section's definition has to change in all three places together.
 */
package daos

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import app.model.ModelConverter
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.data.model.UserIdentity
import app.model.message.ChatEntity
import app.model.message.ChatRemoteKey
import app.model.message.ChatWithLastMessage
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.models.ChatStatus
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of [ChatDao] over the auth database's `chat` table. The status is stored
 * as its raw value, flags as 0/1 and createdAt as UTC ISO date-time text.
 */
public class ChatDao_Impl(
  __db: RoomDatabase,
) : ChatDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfChatEntity: EntityInsertAdapter<ChatEntity>

  private val __updateAdapterOfChatEntity: EntityDeleteOrUpdateAdapter<ChatEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfChatEntity = object : EntityInsertAdapter<ChatEntity>() {
      // OR IGNORE leaves a stored chat with the same chat_id untouched, so insert cannot refresh
      // it; update or the single-column setters do that. Room reports -1 for a skipped row.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `chat` (`chat_id`,`title`,`type`,`status`,`muted`,`is_archived`,`has_unread_urgent_msg`,`has_unread_stat_msg`,`has_unread_msg`,`avatar_url`,`organization_id`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChatEntity) {
        __bindChatEntity(statement, entity)
      }
    }
    this.__updateAdapterOfChatEntity = object : EntityDeleteOrUpdateAdapter<ChatEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `chat` SET `chat_id` = ?,`title` = ?,`type` = ?,`status` = ?,`muted` = ?,`is_archived` = ?,`has_unread_urgent_msg` = ?,`has_unread_stat_msg` = ?,`has_unread_msg` = ?,`avatar_url` = ?,`organization_id` = ?,`createdAt` = ? WHERE `chat_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ChatEntity) {
        __bindChatEntity(statement, entity)
        // Placeholder 13 is the WHERE chat_id after the twelve SET values, so a chat is matched by
        // its own id.
        statement.bindText(13, entity.id)
      }
    }
  }

  public override suspend fun insert(entity: ChatEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChatEntity.insertAndReturnId(_connection, entity)
  }

  public override suspend fun insertAll(entities: List<ChatEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChatEntity.insertAndReturnIdsList(_connection, entities)
  }

  public override suspend fun update(entity: ChatEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfChatEntity.handle(_connection, entity)
  }

  public override suspend fun countById(chatId: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM chat WHERE chat_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chatId)
        // COUNT(*) always yields a row; the 0 fallback only covers a step that returns none.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * error throws IllegalStateException with this message when chatByIdOrNull finds no row, so
   * callers that are unsure the chat exists use the OrNull variant.
   */
  public override suspend fun chatById(chatId: String): ChatEntity =
      chatByIdOrNull(chatId)
          ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type <app.model.message.ChatEntity>.")

  public override suspend fun chatByIdOrNull(chatId: String): ChatEntity? {
    val _sql: String = "SELECT * FROM chat WHERE chat_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chatId)
        if (_stmt.step()) __readChatEntity(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeChatById(chatId: String): Flow<ChatEntity?> {
    val _sql: String = "SELECT * FROM chat WHERE chat_id = ?"
    // createFlow reruns the query and emits again whenever the chat table is invalidated, even by
    // changes to other chats. It emits null while no row has this id.
    return createFlow(__db, false, arrayOf("chat")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chatId)
        if (_stmt.step()) __readChatEntity(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteChat(chatId: String) =
      __updateChat("DELETE FROM chat WHERE chat_id = ?", chatId)

  public override suspend fun markRead(chatId: String) =
      __updateChat("UPDATE chat SET has_unread_msg = 0 WHERE chat_id = ?", chatId)

  public override suspend fun markStatRead(chatId: String) =
      __updateChat("UPDATE chat SET has_unread_stat_msg = 0 WHERE chat_id = ?", chatId)

  public override suspend fun markUrgentRead(chatId: String) =
      __updateChat("UPDATE chat SET has_unread_urgent_msg = 0 WHERE chat_id = ?", chatId)

  public override suspend fun markUnread(chatId: String) =
      __updateChat("UPDATE chat SET has_unread_msg = 1 WHERE chat_id = ?", chatId)

  public override suspend fun markStatUnread(chatId: String) =
      __updateChat("UPDATE chat SET has_unread_stat_msg = 1 WHERE chat_id = ?", chatId)

  public override suspend fun markUrgentUnread(chatId: String) =
      __updateChat("UPDATE chat SET has_unread_urgent_msg = 1 WHERE chat_id = ?", chatId)

  public override suspend fun archive(chatId: String) =
      __updateChat("UPDATE chat SET is_archived = 1 WHERE chat_id = ?", chatId)

  public override suspend fun unarchive(chatId: String) =
      __updateChat("UPDATE chat SET is_archived = 0 WHERE chat_id = ?", chatId)

  public override suspend fun mute(chatId: String) =
      __updateChat("UPDATE chat SET muted = 1 WHERE chat_id = ?", chatId)

  public override suspend fun unmute(chatId: String) =
      __updateChat("UPDATE chat SET muted = 0 WHERE chat_id = ?", chatId)

  /**
   * This method prepares its own statement because the title placeholder comes before the chat id,
   * which __updateChat cannot bind.
   */
  public override suspend fun updateTitle(title: String, chatId: String) {
    val _sql: String = "UPDATE chat SET title = ? WHERE chat_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, title)
        _stmt.bindText(2, chatId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateAvatar(avatarUrl: String?, chatId: String) {
    val _sql: String = "UPDATE chat SET avatar_url = ? WHERE chat_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A null avatarUrl is stored as NULL, which clears the chat's avatar.
        if (avatarUrl == null) _stmt.bindNull(1) else _stmt.bindText(1, avatarUrl)
        _stmt.bindText(2, chatId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs one of the single-placeholder updates above with the chat id bound to it.
   */
  private suspend fun __updateChat(_sql: String, chatId: String) {
    // Each call runs in its own write transaction. A chat id that matches no row changes nothing
    // and raises nothing.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chatId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun chatsPagingSource(priority: MessagePriority, archived: Boolean): PagingSource<Int, ChatWithLastMessage> {
    // The sections never overlap: a chat with both unread stat and unread urgent messages shows
    // only under STAT, and one with neither falls into the default section. Any priority other
    // than STAT or URGENT also gets the default condition.
    val _section: String = when (priority) {
      MessagePriority.STAT -> "c.has_unread_stat_msg = 1"
      MessagePriority.URGENT -> "c.has_unread_stat_msg = 0 AND c.has_unread_urgent_msg = 1"
      else -> "c.has_unread_stat_msg = 0 AND c.has_unread_urgent_msg = 0"
    }
    // The MAX(message_id) subquery picks a single message per chat, so the LEFT JOIN yields at
    // most one row per chat. Rows are then ordered by that message's createdAt, not by its id, and
    // SQLite's descending order puts NULLs after every value.
    val _sql: String = """
    SELECT
      c.*,
      m.* ,
      u.user_id AS sender_user_id,
      u.username AS sender_username,
      u.first_name AS sender_first_name,
      u.last_name AS sender_last_name,
      u.avatar_url AS sender_avatar_url
    FROM chat c
    LEFT JOIN message m ON m.message_id = (
        SELECT MAX(message_id) max_id
        FROM message m2
        WHERE  c.chat_id = m2.fk_chat_id
        GROUP BY m2.fk_chat_id
    )
    LEFT JOIN user AS u ON m.sender_id = u.user_id
    WHERE c.is_archived = ? AND $_section
    ORDER BY m.message_createdAt DESC
  """
    // The archived flag is the only bound value. The section condition is spliced into the SQL
    // text, but only from the fixed strings above, never from caller text.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      _stmt.bindLong(1, if (archived) 1L else 0L)
    }
    // LimitOffsetPagingSource runs the query with LIMIT and OFFSET for each page and invalidates
    // itself when any of the four listed tables changes. A new message, a user edit or a
    // membership change therefore reloads the list.
    return object : LimitOffsetPagingSource<ChatWithLastMessage>(_rawQuery, __db, "chat", "message", "user", "chat_member") {
      private var watcher: InvalidationTracker.Observer? = null
      override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatWithLastMessage> {
        // The observer is registered on the first load only and kept in watcher, so later loads of
        // the same source do not register it again.
        if (watcher == null) watcher = watchTables(__db, "chat", "message", "user", "chat_member")
        return super.load(params)
      }
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<ChatWithLastMessage> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // The indexes of the columns tested on every row are looked up once per page. A null
          // unique_id marks a chat row with no message at all.
          val _columnIndexOfUniqueId: Int = getColumnIndexOrThrow(_stmt, "unique_id")
          val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "sender_user_id")
          val _columnIndexOfSenderAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "sender_avatar_url")
          val _result: MutableList<ChatWithLastMessage> = mutableListOf()
          while (_stmt.step()) {
            // A chat without messages has null message and sender columns.
            val _tmpLastMessage = if (_stmt.isNull(_columnIndexOfUniqueId)) null else __readMessageEntity(_stmt)
            // The sender is null both for a chat without messages and for a message whose
            // sender_id has no user row, because the LEFT JOIN leaves the u columns null in either
            // case.
            val _tmpSender: UserIdentity? = if (_stmt.isNull(_columnIndexOfSenderId)) null else UserIdentity(
              id = _stmt.getText(_columnIndexOfSenderId),
              username = _stmt.getText(getColumnIndexOrThrow(_stmt, "sender_username")),
              firstName = _stmt.getText(getColumnIndexOrThrow(_stmt, "sender_first_name")),
              lastName = _stmt.getText(getColumnIndexOrThrow(_stmt, "sender_last_name")),
              avatarUrl = if (_stmt.isNull(_columnIndexOfSenderAvatarUrl)) null else _stmt.getText(_columnIndexOfSenderAvatarUrl),
            )
            _result.add(ChatWithLastMessage(__readChatEntity(_stmt), _tmpLastMessage, _tmpSender))
          }
          // Members are loaded only after every row has been read, with one extra query per chat
          // on the same connection. A page of 20 chats therefore runs 21 statements.
          _result.map { _row -> _row.copy(members = __readMembers(_connection, _row.chat.id)) }
        } finally {
          _stmt.close()
        }
      }
    }
  }

  public override suspend fun deleteAll(priority: String) {
    // The priority string is compared with each MessagePriority raw value. A value matching none
    // returns before any statement or transaction is opened.
    val _sql: String = when (priority) {
      // These are the paging source's section conditions without its is_archived filter, so
      // clearing a section also removes that section's archived chats.
      MessagePriority.DEFAULT.rawValue -> "\n    DELETE FROM chat\n    WHERE has_unread_stat_msg = 0 AND has_unread_urgent_msg = 0\n  "
      MessagePriority.URGENT.rawValue -> "\n    DELETE FROM chat\n    WHERE has_unread_stat_msg = 0 AND has_unread_urgent_msg = 1\n  "
      MessagePriority.STAT.rawValue -> "\n    DELETE FROM chat\n    WHERE has_unread_stat_msg = 1\n  "
      else -> return
    }
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLastRemoteKey(): ChatRemoteKey? {
    // The active default section in its list order; its last row is the page cursor.
    val _sql: String = """
    SELECT c.chat_id
    FROM chat c
    LEFT JOIN message m ON m.message_id = (
        SELECT MAX(message_id) max_id
        FROM message m2
        WHERE  c.chat_id = m2.fk_chat_id
        GROUP BY m2.fk_chat_id
    )
    WHERE c.is_archived = 0 AND c.has_unread_stat_msg = 0 AND c.has_unread_urgent_msg = 0
    ORDER BY m.message_createdAt DESC
  """
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _last: String? = null
        // Steps through every row of the section and keeps only the last id, so the cost grows
        // with the section's size. Chats without messages sort after all others, so the key names
        // one of them whenever any exist. Example: chats A (newest message at 10:00), B (9:00) and
        // C (no messages) give C.
        while (_stmt.step()) {
          _last = _stmt.getText(0)
        }
        // An empty section leaves _last null and returns null; otherwise the id goes into a
        // ChatRemoteKey with 0 as its first argument.
        _last?.let { ChatRemoteKey(0, it) }
      } finally {
        _stmt.close()
      }
    }
  }

  /** The members of the chat [chatId] (its chat_member rows with their users), which name a one-to-one chat's row. */
  private fun __readMembers(_connection: SQLiteConnection, chatId: String): List<UserIdentity> {
    // The inner join drops chat_member rows whose user has no user row. There is no ORDER BY, so
    // members come in whatever order SQLite yields them.
    val _stmt: SQLiteStatement = _connection.prepare(
      "SELECT u.user_id, u.username, u.first_name, u.last_name, u.avatar_url FROM chat_member cm JOIN user u ON u.user_id = cm.user_id WHERE cm.chat_id = ?")
    try {
      _stmt.bindText(1, chatId)
      val _members: MutableList<UserIdentity> = mutableListOf()
      while (_stmt.step()) {
        // Columns are read by position in SELECT order: id, username, first name, last name, then
        // the nullable avatar.
        _members.add(UserIdentity(_stmt.getText(0), _stmt.getText(1), _stmt.getText(2), _stmt.getText(3), if (_stmt.isNull(4)) null else _stmt.getText(4)))
      }
      return _members
    } finally {
      _stmt.close()
    }
  }

  private fun __readChatEntity(_stmt: SQLiteStatement): ChatEntity {
    val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_url")
    // Columns are found by name on each call, so the same reader works on plain chat rows and on
    // the wider joined page rows. The status text goes back through ChatStatus.safeValueOf, the
    // reverse of binding rawValue, and any nonzero flag reads as true.
    return ChatEntity(
      id = _stmt.getText(getColumnIndexOrThrow(_stmt, "chat_id")),
      title = _stmt.getText(getColumnIndexOrThrow(_stmt, "title")),
      type = _stmt.getText(getColumnIndexOrThrow(_stmt, "type")),
      status = ChatStatus.safeValueOf(_stmt.getText(getColumnIndexOrThrow(_stmt, "status"))),
      muted = _stmt.getLong(getColumnIndexOrThrow(_stmt, "muted")) != 0L,
      isArchived = _stmt.getLong(getColumnIndexOrThrow(_stmt, "is_archived")) != 0L,
      hasUnReadUrgentMessages = _stmt.getLong(getColumnIndexOrThrow(_stmt, "has_unread_urgent_msg")) != 0L,
      hasUnReadStatMessages = _stmt.getLong(getColumnIndexOrThrow(_stmt, "has_unread_stat_msg")) != 0L,
      hasUnReadMessages = _stmt.getLong(getColumnIndexOrThrow(_stmt, "has_unread_msg")) != 0L,
      avatarUrl = if (_stmt.isNull(_columnIndexOfAvatarUrl)) null else _stmt.getText(_columnIndexOfAvatarUrl),
      organizationId = _stmt.getLong(getColumnIndexOrThrow(_stmt, "organization_id")).toInt(),
      createdAt = ChatColumnConverters.fromTimestamp(_stmt.getText(getColumnIndexOrThrow(_stmt, "createdAt"))),
    )
  }

  /**
   * Placeholders 1 to 12 follow the column list shared by the insert and update queries. createdAt
   * is converted to UTC text, so 14:00 in a UTC+2 device zone is stored as 12:00 and read back as
   * 14:00.
   */
  private fun __bindChatEntity(statement: SQLiteStatement, entity: ChatEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.title)
    statement.bindText(3, entity.type)
    statement.bindText(4, entity.status.rawValue)
    statement.bindLong(5, if (entity.muted) 1L else 0L)
    statement.bindLong(6, if (entity.isArchived) 1L else 0L)
    statement.bindLong(7, if (entity.hasUnReadUrgentMessages) 1L else 0L)
    statement.bindLong(8, if (entity.hasUnReadStatMessages) 1L else 0L)
    statement.bindLong(9, if (entity.hasUnReadMessages) 1L else 0L)
    val _tmpAvatarUrl: String? = entity.avatarUrl
    if (_tmpAvatarUrl == null) statement.bindNull(10) else statement.bindText(10, _tmpAvatarUrl)
    statement.bindLong(11, entity.organizationId.toLong())
    statement.bindText(12, ChatColumnConverters.toTimestamp(entity.createdAt))
  }

  public companion object {
    /** The database's ModelConverter, which EntityUpdateAdapter's chat branch fetches by this name. */
    @JvmStatic
    public fun getConverters(dao: ChatDao_Impl): ModelConverter? = dao.__db.getTypeConverter(ModelConverter::class)
  }
}
