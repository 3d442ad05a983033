/*
 * Stores and reads chat membership rows keyed by chat and user together. Plain inserts and
 * whole-row updates use adapters built in init that share one binder. The two-list insertAll
 * stores users through the database's user DAO and then the memberships, inside one transaction.
 * Readers map the privilege text back through ChatMemberPrivilege.safeValueOf, and observeMembers
 * joins each membership to its user row as a flow.
 */
package daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import app.model.ModelConverter
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import app.data.model.ChatMemberWithAvatarAndAvailability
import kotlinx.coroutines.flow.Flow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.room.withTransaction
import app.data.model.UserEntity
import app.model.message.ChatMemberEntity
import com.melvedor.drarolio.chat.models.ChatMemberPrivilege
import com.melvedor.drarolio.common.db.AuthDatabase

/**
 * Room's implementation of [ChatMemberDao] over the auth database's `chat_member` table. The
 * privilege is stored as its raw value.
 */
public class ChatMemberDao_Impl(
  __db: RoomDatabase,
) : ChatMemberDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfChatMemberEntity: EntityInsertAdapter<ChatMemberEntity>

  private val __updateAdapterOfChatMemberEntity: EntityDeleteOrUpdateAdapter<ChatMemberEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfChatMemberEntity = object : EntityInsertAdapter<ChatMemberEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `chat_member` (`chat_id`,`user_id`,`privilege`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChatMemberEntity) {
        __bindChatMemberEntity(statement, entity)
      }
    }
    this.__updateAdapterOfChatMemberEntity = object : EntityDeleteOrUpdateAdapter<ChatMemberEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `chat_member` SET `chat_id` = ?,`user_id` = ?,`privilege` = ? WHERE `chat_id` = ? AND `user_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ChatMemberEntity) {
        __bindChatMemberEntity(statement, entity)
        // Placeholders 4 and 5 find the row by the same chat and user ids that the SET writes, so
        // the key never changes and only the privilege does.
        statement.bindText(4, entity.chatId)
        statement.bindText(5, entity.userId)
      }
    }
  }

  public override suspend fun insert(entity: ChatMemberEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChatMemberEntity.insertAndReturnId(_connection, entity)
  }

  public override suspend fun insertAll(entities: List<ChatMemberEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChatMemberEntity.insertAndReturnIdsList(_connection, entities)
  }

  public override suspend fun insertAll(users: List<UserEntity>, members: List<ChatMemberEntity>) {
    // If either insert throws, the transaction rolls back and neither list is kept. The database
    // must be an AuthDatabase, or the cast throws ClassCastException.
    __db.withTransaction {
      (__db as AuthDatabase).userDao().insertAll(users)
      // This resolves to the one-list overload, so memberships already stored are skipped as with
      // any insert through the adapter.
      insertAll(members)
    }
  }

  public override suspend fun update(entity: ChatMemberEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfChatMemberEntity.handle(_connection, entity)
  }

  public override suspend fun setPrivilege(privilege: String, userId: String, chatId: String) {
    val _sql: String = "\n    UPDATE chat_member\n    SET privilege = ?\n    WHERE user_id = ? AND chat_id = ?\n  "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The privilege is stored exactly as given, and readers convert it with safeValueOf. A
        // user and chat pair that matches no row changes nothing.
        _stmt.bindText(1, privilege)
        _stmt.bindText(2, userId)
        _stmt.bindText(3, chatId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeMembers(chatId: String): Flow<List<ChatMemberWithAvatarAndAvailability>> {
    val _sql: String = "SELECT user.user_id AS id, user.first_name AS firstName, user.last_name AS lastName, user.job_title AS jobTitle, user.avatar_url AS avatarUrl, user.work_status AS workStatus, chat_member.privilege AS privilege FROM chat_member INNER JOIN user ON user.user_id = chat_member.user_id WHERE chat_member.chat_id = ?"
    // Emits again whenever chat_member or user changes, for any chat, and emits an empty list when
    // the chat has no members. The inner join leaves out members without a user row.
    return createFlow(__db, false, arrayOf("chat_member", "user")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chatId)
        // These two indexes are found once because each is used twice per row; the other columns
        // are looked up on every row.
        val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "jobTitle")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _result: MutableList<ChatMemberWithAvatarAndAvailability> = mutableListOf()
        while (_stmt.step()) {
          // Each joined row becomes one entry, and its privilege text goes through
          // ChatMemberPrivilege.safeValueOf.
          _result.add(
            ChatMemberWithAvatarAndAvailability(
              id = _stmt.getText(getColumnIndexOrThrow(_stmt, "id")),
              firstName = _stmt.getText(getColumnIndexOrThrow(_stmt, "firstName")),
              lastName = _stmt.getText(getColumnIndexOrThrow(_stmt, "lastName")),
              jobTitle = if (_stmt.isNull(_columnIndexOfJobTitle)) null else _stmt.getText(_columnIndexOfJobTitle),
              avatarUrl = if (_stmt.isNull(_columnIndexOfAvatarUrl)) null else _stmt.getText(_columnIndexOfAvatarUrl),
              workStatus = _stmt.getText(getColumnIndexOrThrow(_stmt, "workStatus")),
              privilege = ChatMemberPrivilege.safeValueOf(_stmt.getText(getColumnIndexOrThrow(_stmt, "privilege"))),
            )
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteMember(userId: String, chatId: String) {
    // Deleting a membership that does not exist changes nothing, and the user row itself is kept
    // either way.
    val _sql: String = "DELETE FROM chat_member WHERE user_id = ? AND chat_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, userId)
        _stmt.bindText(2, chatId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<ChatMemberEntity> {
    val _sql: String = "SELECT * FROM chat_member"
    // Reads every membership of every chat in one read-only pass, in no set order.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfPrivilege: Int = getColumnIndexOrThrow(_stmt, "privilege")
        val _result: MutableList<ChatMemberEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(
            ChatMemberEntity(
              chatId = _stmt.getText(_columnIndexOfChatId),
              userId = _stmt.getText(_columnIndexOfUserId),
              privilege = ChatMemberPrivilege.safeValueOf(_stmt.getText(_columnIndexOfPrivilege)),
            )
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds the three columns in the order of both adapters' column lists, with the privilege as its
   * raw value.
   */
  private fun __bindChatMemberEntity(statement: SQLiteStatement, entity: ChatMemberEntity) {
    statement.bindText(1, entity.chatId)
    statement.bindText(2, entity.userId)
    statement.bindText(3, entity.privilege.rawValue)
  }

  public companion object {
    /** The database's ModelConverter, which EntityUpdateAdapter's chat_member branch fetches by this name. */
    @JvmStatic
    public fun getConverters(dao: ChatMemberDao_Impl): ModelConverter? = dao.__db.getTypeConverter(ModelConverter::class)
  }
}
