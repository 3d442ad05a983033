/*
 * Reads and writes message template form type rows through prepared SQLite statements. Inserts and
 * updates use two statement adapters that share one binder, so both lay out their first five
 * parameters the same way. The update then appends the entity's form id and type raw value as its
 * WHERE key. The two queries map a row back to an entity identically and differ only in whether an
 * empty result throws or yields null. Writes run in a transaction on a writable connection; reads
 * run on a read-only connection without one.
 */
package daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.templatemessage.form.MessageTemplateFormTypeEntity
import com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType
import com.melvedor.drarolio.templatemessage.models.MessageTemplateType

/**
 * Room's implementation of [TemplateFormTypeDao] over `message_template_form_type`. Types are
 * stored as their raw values; an unknown stored value reads back as UNKNOWN__ / NONE__.
 */
public class TemplateFormTypeDao_Impl(
  __db: RoomDatabase,
) : TemplateFormTypeDao() {
  /**
   * The database that every call opens its connection from; it is set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter whose OR IGNORE makes a row that hits a constraint conflict be skipped instead
   * of throwing.
   */
  private val __insertAdapterOfMessageTemplateFormTypeEntity: EntityInsertAdapter<MessageTemplateFormTypeEntity>

  /**
   * Update adapter keyed on form_id and template_type; with OR ABORT, a constraint conflict fails
   * the statement.
   */
  private val __updateAdapterOfMessageTemplateFormTypeEntity: EntityDeleteOrUpdateAdapter<MessageTemplateFormTypeEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMessageTemplateFormTypeEntity = object : EntityInsertAdapter<MessageTemplateFormTypeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `message_template_form_type` (`form_id`,`template_type`,`response_type`,`is_acknowledged`,`is_affirmative`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MessageTemplateFormTypeEntity) {
        __bindMessageTemplateFormTypeEntity(statement, entity)
      }
    }
    this.__updateAdapterOfMessageTemplateFormTypeEntity = object : EntityDeleteOrUpdateAdapter<MessageTemplateFormTypeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `message_template_form_type` SET `form_id` = ?,`template_type` = ?,`response_type` = ?,`is_acknowledged` = ?,`is_affirmative` = ? WHERE `form_id` = ? AND `template_type` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MessageTemplateFormTypeEntity) {
        __bindMessageTemplateFormTypeEntity(statement, entity)
        // Parameters 6 and 7 fill the WHERE clause from the same entity, so the updated row is the
        // one with this form id and type. For an entity with form "f1", the statement sets form_id
        // back to "f1" and matches form_id = "f1".
        statement.bindText(6, entity.formId)
        statement.bindText(7, entity.type.rawValue)
      }
    }
  }

  /**
   * Runs as a write inside a transaction (read-only false, transaction true) and returns the id
   * the insert adapter reports.
   */
  public override suspend fun insert(entity: MessageTemplateFormTypeEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageTemplateFormTypeEntity.insertAndReturnId(_connection, entity)
  }

  public override suspend fun insertAll(entities: List<MessageTemplateFormTypeEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageTemplateFormTypeEntity.insertAndReturnIdsList(_connection, entities)
  }

  /**
   * Rewrites the matched row's response_type and both flags; when no row matches, nothing changes.
   */
  public override suspend fun update(entity: MessageTemplateFormTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMessageTemplateFormTypeEntity.handle(_connection, entity)
  }

  public override suspend fun getFormType(formId: String): MessageTemplateFormTypeEntity {
    val _sql: String = "SELECT * FROM message_template_form_type WHERE form_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, formId)
        // Column indexes are looked up by name once, before stepping, so a missing column throws
        // here rather than mapping the wrong values.
        val _columnIndexOfFormId: Int = getColumnIndexOrThrow(_stmt, "form_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "template_type")
        val _columnIndexOfResponseType: Int = getColumnIndexOrThrow(_stmt, "response_type")
        val _columnIndexOfAcknowledged: Int = getColumnIndexOrThrow(_stmt, "is_acknowledged")
        val _columnIndexOfAffirmative: Int = getColumnIndexOrThrow(_stmt, "is_affirmative")
        // step() is called once, so any further rows for the form are never read.
        if (_stmt.step()) {
          // Flags are stored as integers, and any non-zero value reads back as true: a stored 1 or
          // 2 gives true, 0 gives false.
          MessageTemplateFormTypeEntity(
            formId = _stmt.getText(_columnIndexOfFormId),
            type = MessageTemplateType.getByRawValue()[_stmt.getText(_columnIndexOfType)] ?: MessageTemplateType.UNKNOWN__,
            responseType = MessageTemplateResponseType.getByRawValue()[_stmt.getText(_columnIndexOfResponseType)]
                ?: MessageTemplateResponseType.NONE__,
            acknowledged = _stmt.getLong(_columnIndexOfAcknowledged) != 0L,
            affirmative = _stmt.getLong(_columnIndexOfAffirmative) != 0L,
          )
        } else {
          // An empty result throws IllegalStateException, whereas findFormType returns null in the
          // same case.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <MessageTemplateFormTypeEntity>.")
        }
      } finally {
        // Closing in finally releases the statement even when mapping or the empty-result check
        // throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun findFormType(formId: String, templateType: String): MessageTemplateFormTypeEntity? {
    val _sql: String = "SELECT * FROM message_template_form_type WHERE form_id = ? AND template_type = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, formId)
        // The template type must be bound as its raw value, the form in which the binder stores
        // it.
        _stmt.bindText(2, templateType)
        val _columnIndexOfFormId: Int = getColumnIndexOrThrow(_stmt, "form_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "template_type")
        val _columnIndexOfResponseType: Int = getColumnIndexOrThrow(_stmt, "response_type")
        val _columnIndexOfAcknowledged: Int = getColumnIndexOrThrow(_stmt, "is_acknowledged")
        val _columnIndexOfAffirmative: Int = getColumnIndexOrThrow(_stmt, "is_affirmative")
        if (_stmt.step()) {
          MessageTemplateFormTypeEntity(
            formId = _stmt.getText(_columnIndexOfFormId),
            type = MessageTemplateType.getByRawValue()[_stmt.getText(_columnIndexOfType)] ?: MessageTemplateType.UNKNOWN__,
            responseType = MessageTemplateResponseType.getByRawValue()[_stmt.getText(_columnIndexOfResponseType)]
                ?: MessageTemplateResponseType.NONE__,
            acknowledged = _stmt.getLong(_columnIndexOfAcknowledged) != 0L,
            affirmative = _stmt.getLong(_columnIndexOfAffirmative) != 0L,
          )
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Shared binder for both adapters. Parameters 1 to 5 follow the column order of the INSERT and
   * of the SET list, with enums as raw values and booleans as 1 or 0.
   */
  private fun __bindMessageTemplateFormTypeEntity(statement: SQLiteStatement, entity: MessageTemplateFormTypeEntity) {
    statement.bindText(1, entity.formId)
    statement.bindText(2, entity.type.rawValue)
    statement.bindText(3, entity.responseType.rawValue)
    statement.bindLong(4, if (entity.acknowledged) 1L else 0L)
    statement.bindLong(5, if (entity.affirmative) 1L else 0L)
  }

  /**
   * Delegates to deleteWhereIn with this table and key column; the returned count comes from that
   * call.
   */
  public override suspend fun deleteByIds(formIds: List<String>): Int =
      deleteWhereIn(__db, "message_template_form_type", "form_id", formIds)
}
