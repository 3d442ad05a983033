/*
 * Saves and loads template forms. One bind helper fills the ten columns for both the insert and
 * the update adapter, and getForm rebuilds one entity from columns looked up by name. The other
 * queries are small statements run directly. formIdsForChat reads the message table, not the form
 * table, so it returns template ids without checking that a form row exists for them. Each write
 * runs in its own write transaction, and each read runs read-only.
 */
package daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.form.MessageTemplateDisclaimer
import app.templatemessage.form.MessageTemplateFormEntity
import com.melvedor.drarolio.chat.message.models.MessageTemplateStatus

/**
 * Room's implementation of [TemplateFormDao] over `message_template_form`. The disclaimer is
 * embedded as the three disclaimer_ columns; the status is stored as its raw value and an
 * unknown one reads back as UNKNOWN__.
 */
public class TemplateFormDao_Impl(
  __db: RoomDatabase,
) : TemplateFormDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfMessageTemplateFormEntity: EntityInsertAdapter<MessageTemplateFormEntity>

  private val __updateAdapterOfMessageTemplateFormEntity: EntityDeleteOrUpdateAdapter<MessageTemplateFormEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMessageTemplateFormEntity = object : EntityInsertAdapter<MessageTemplateFormEntity>() {
      // With OR IGNORE, a row that conflicts with an existing key or constraint is skipped instead
      // of raising an error.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `message_template_form` (`form_id`,`form_title`,`request_title`,`description`,`status`,`metadata`,`favorite`,`disclaimer_title`,`disclaimer_body`,`disclaimer_read`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MessageTemplateFormEntity) {
        __bindMessageTemplateFormEntity(statement, entity)
      }
    }
    this.__updateAdapterOfMessageTemplateFormEntity = object : EntityDeleteOrUpdateAdapter<MessageTemplateFormEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `message_template_form` SET `form_id` = ?,`form_title` = ?,`request_title` = ?,`description` = ?,`status` = ?,`metadata` = ?,`favorite` = ?,`disclaimer_title` = ?,`disclaimer_body` = ?,`disclaimer_read` = ? WHERE `form_id` = ?"

      // Placeholder 11 is the WHERE key, taken from the entity's own formId, so an update never
      // changes a form's id. If no row matches, nothing changes.
      protected override fun bind(statement: SQLiteStatement, entity: MessageTemplateFormEntity) {
        __bindMessageTemplateFormEntity(statement, entity)
        statement.bindText(11, entity.formId)
      }
    }
  }

  public override suspend fun insert(entity: MessageTemplateFormEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageTemplateFormEntity.insertAndReturnId(_connection, entity)
  }

  public override suspend fun insertAll(entities: List<MessageTemplateFormEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageTemplateFormEntity.insertAndReturnIdsList(_connection, entities)
  }

  public override suspend fun update(entity: MessageTemplateFormEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMessageTemplateFormEntity.handle(_connection, entity)
  }

  public override suspend fun getForm(formId: String): MessageTemplateFormEntity {
    val _sql: String = "SELECT * FROM message_template_form WHERE form_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, formId)
        val _columnIndexOfFormId: Int = getColumnIndexOrThrow(_stmt, "form_id")
        val _columnIndexOfFormTitle: Int = getColumnIndexOrThrow(_stmt, "form_title")
        val _columnIndexOfRequestTitle: Int = getColumnIndexOrThrow(_stmt, "request_title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfMetadata: Int = getColumnIndexOrThrow(_stmt, "metadata")
        val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
        val _columnIndexOfDisclaimerTitle: Int = getColumnIndexOrThrow(_stmt, "disclaimer_title")
        val _columnIndexOfDisclaimerBody: Int = getColumnIndexOrThrow(_stmt, "disclaimer_body")
        val _columnIndexOfDisclaimerRead: Int = getColumnIndexOrThrow(_stmt, "disclaimer_read")
        // Only the first row is used. With no row, error() throws IllegalStateException, so
        // callers must know the id exists.
        if (_stmt.step()) {
          // Only the request title and metadata are read with a NULL check. The form title,
          // description and the disclaimer's title and body go through getText. favorite and the
          // disclaimer's read flag count any non-zero integer as true.
          MessageTemplateFormEntity(
            formId = _stmt.getText(_columnIndexOfFormId),
            formTitle = _stmt.getText(_columnIndexOfFormTitle),
            requestTitle = if (_stmt.isNull(_columnIndexOfRequestTitle)) null else _stmt.getText(_columnIndexOfRequestTitle),
            description = _stmt.getText(_columnIndexOfDescription),
            disclaimer = MessageTemplateDisclaimer(
              _stmt.getText(_columnIndexOfDisclaimerTitle),
              _stmt.getText(_columnIndexOfDisclaimerBody),
              _stmt.getLong(_columnIndexOfDisclaimerRead) != 0L,
            ),
            status = MessageTemplateStatus.map[_stmt.getText(_columnIndexOfStatus)] ?: MessageTemplateStatus.UNKNOWN__,
            metadata = if (_stmt.isNull(_columnIndexOfMetadata)) null else _stmt.getText(_columnIndexOfMetadata),
            favorite = _stmt.getLong(_columnIndexOfFavorite) != 0L,
          )
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <MessageTemplateFormEntity>.")
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * DISTINCT returns each id once, and IS NOT NULL lets getText read column 0 without a null
   * check. There is no ORDER BY, so the order of ids is not defined. A chat with no template
   * messages gives an empty list.
   */
  public override suspend fun formIdsForChat(chatId: String): List<String> {
    val _sql: String = "SELECT DISTINCT template_id FROM message WHERE fk_chat_id = ? AND template_id IS NOT NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chatId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_stmt.getText(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction, and stepping once executes the UPDATE. A formId with no row
   * changes nothing and raises no error. favouriteFormWithId and unFavouriteFormWithId call this
   * with true and false.
   */
  public override suspend fun setFavorite(formId: String, favorite: Boolean) {
    val _sql: String = "UPDATE message_template_form SET favorite = ? WHERE form_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, if (favorite) 1L else 0L)
        _stmt.bindText(2, formId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Placeholders 1 to 10 follow the INSERT's column list and the UPDATE's SET list. The
   * disclaimer's three fields fill the last three placeholders, and booleans are stored as 1 or 0.
   */
  private fun __bindMessageTemplateFormEntity(statement: SQLiteStatement, entity: MessageTemplateFormEntity) {
    statement.bindText(1, entity.formId)
    statement.bindText(2, entity.formTitle)
    val _tmpRequestTitle: String? = entity.requestTitle
    if (_tmpRequestTitle == null) statement.bindNull(3) else statement.bindText(3, _tmpRequestTitle)
    statement.bindText(4, entity.description)
    // getForm looks this string up in MessageTemplateStatus.map, so the stored value and the map's
    // keys must agree.
    statement.bindText(5, entity.status.rawValue)
    val _tmpMetadata: String? = entity.metadata
    if (_tmpMetadata == null) statement.bindNull(6) else statement.bindText(6, _tmpMetadata)
    statement.bindLong(7, if (entity.favorite) 1L else 0L)
    statement.bindText(8, entity.disclaimer.title)
    statement.bindText(9, entity.disclaimer.body)
    statement.bindLong(10, if (entity.disclaimer.read) 1L else 0L)
  }

  /**
   * Delegates to the shared deleteWhereIn helper, passing this table and its form_id column.
   */
  public override suspend fun deleteByIds(formIds: List<String>): Int =
      deleteWhereIn(__db, "message_template_form", "form_id", formIds)
}
