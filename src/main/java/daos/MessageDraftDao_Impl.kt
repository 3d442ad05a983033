/*
 * Stores at most one draft per chat, keyed by chat_id. Inserts and updates share one binder for
 * the three columns, and draftFor reads the row back for a chat id. An insert for a chat that
 * already has a draft is ignored, so replacing a draft's text goes through update, which finds the
 * row by that same chat_id. Writes run on a writable connection in a transaction, and the read
 * runs read-only.
 */
package daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.chat.dao.MessageDraftEntity
import app.model.ModelConverter
import com.melvedor.drarolio.common.ChatId

/**
 * Room's implementation of [MessageDraftDao] over `message_drafts`; the priority is stored as its
 * raw value.
 */
public class MessageDraftDao_Impl(
  __db: RoomDatabase,
) : MessageDraftDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfMessageDraftEntity: EntityInsertAdapter<MessageDraftEntity>

  private val __updateAdapterOfMessageDraftEntity: EntityDeleteOrUpdateAdapter<MessageDraftEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMessageDraftEntity = object : EntityInsertAdapter<MessageDraftEntity>() {
      // OR IGNORE returns -1 instead of a row id when the chat already has a draft, and it leaves
      // that draft unchanged.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `message_drafts` (`chat_id`,`text`,`priority`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MessageDraftEntity) {
        __bindMessageDraftEntity(statement, entity)
      }
    }
    this.__updateAdapterOfMessageDraftEntity = object : EntityDeleteOrUpdateAdapter<MessageDraftEntity>() {
      // chat_id is set to itself, so an update changes only text and priority.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `message_drafts` SET `chat_id` = ?,`text` = ?,`priority` = ? WHERE `chat_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MessageDraftEntity) {
        __bindMessageDraftEntity(statement, entity)
        // Parameter 4 is the WHERE key, which follows the three SET values.
        statement.bindText(4, entity.chatId)
      }
    }
  }

  public override suspend fun insert(entity: MessageDraftEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageDraftEntity.insertAndReturnId(_connection, entity)
  }

  public override suspend fun insertAll(entities: List<MessageDraftEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageDraftEntity.insertAndReturnIdsList(_connection, entities)
  }

  public override suspend fun update(entity: MessageDraftEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMessageDraftEntity.handle(_connection, entity)
  }

  public override suspend fun draftFor(chatId: ChatId): MessageDraftEntity? {
    val _sql: String = "SELECT * FROM message_drafts WHERE chat_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The read binds chatId.rawValue, while the entity stores chatId as a plain string. Both
        // must hold the same text for a saved draft to be found.
        _stmt.bindText(1, chatId.rawValue)
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        // One step is enough because chat_id keys the table, so there is at most one row; no row
        // yields null.
        if (_stmt.step()) {
          MessageDraftEntity(
            chatId = _stmt.getText(_columnIndexOfChatId),
            text = _stmt.getText(_columnIndexOfText),
            priority = ModelConverter.messagePriorityFromRaw(_stmt.getText(_columnIndexOfPriority)),
          )
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __bindMessageDraftEntity(statement: SQLiteStatement, entity: MessageDraftEntity) {
    statement.bindText(1, entity.chatId)
    statement.bindText(2, entity.text)
    // Priority is written as rawValue and read back through ModelConverter.messagePriorityFromRaw.
    statement.bindText(3, entity.priority.rawValue)
  }
}
