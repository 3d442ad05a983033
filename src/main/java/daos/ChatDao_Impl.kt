package daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.model.message.ChatEntity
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
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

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

  private fun __readChatEntity(_stmt: SQLiteStatement): ChatEntity {
    val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_url")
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
}
