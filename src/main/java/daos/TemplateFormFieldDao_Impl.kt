/*
 * Links fields to forms. One bind helper fills the four columns for both write adapters, and
 * getFields returns the links for one form and template type in position order. The SQL matches
 * the type as a raw string, and the read maps it back to the enum. The string callers pass must
 * therefore be the same rawValue that the bind helper stores.
 */
package daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.templatemessage.form.FormFieldEntity
import com.melvedor.drarolio.templatemessage.models.MessageTemplateType

/**
 * Room's implementation of [TemplateFormFieldDao] over `message_template_form_field`; the template
 * type is stored as its raw value.
 */
public class TemplateFormFieldDao_Impl(
  __db: RoomDatabase,
) : TemplateFormFieldDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfFormFieldEntity: EntityInsertAdapter<FormFieldEntity>

  private val __updateAdapterOfFormFieldEntity: EntityDeleteOrUpdateAdapter<FormFieldEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFormFieldEntity = object : EntityInsertAdapter<FormFieldEntity>() {
      // With OR IGNORE, a link that conflicts with an existing key or constraint is skipped
      // instead of raising an error.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `message_template_form_field` (`form_id`,`field_id`,`template_type`,`position`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FormFieldEntity) {
        __bindFormFieldEntity(statement, entity)
      }
    }
    this.__updateAdapterOfFormFieldEntity = object : EntityDeleteOrUpdateAdapter<FormFieldEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `message_template_form_field` SET `form_id` = ?,`field_id` = ?,`template_type` = ?,`position` = ? WHERE `form_id` = ? AND `field_id` = ?"

      // Placeholders 5 and 6 select the row by the entity's own form and field ids. An update can
      // therefore change only the type and position of an existing link, and it does nothing if
      // that link is absent.
      protected override fun bind(statement: SQLiteStatement, entity: FormFieldEntity) {
        __bindFormFieldEntity(statement, entity)
        statement.bindText(5, entity.formId)
        statement.bindText(6, entity.fieldId)
      }
    }
  }

  public override suspend fun insert(entity: FormFieldEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFormFieldEntity.insertAndReturnId(_connection, entity)
  }

  public override suspend fun insertAll(entities: List<FormFieldEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFormFieldEntity.insertAndReturnIdsList(_connection, entities)
  }

  public override suspend fun update(entity: FormFieldEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFormFieldEntity.handle(_connection, entity)
  }

  /**
   * Rows come back in ascending position, and links with equal positions have no set order. An
   * unknown form id or type string gives an empty list.
   */
  public override suspend fun getFields(formId: String, templateType: String): List<FormFieldEntity> {
    val _sql: String =
        "SELECT * FROM message_template_form_field WHERE form_id = ? AND template_type = ? ORDER BY position"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, formId)
        _stmt.bindText(2, templateType)
        val _columnIndexOfFormId: Int = getColumnIndexOrThrow(_stmt, "form_id")
        val _columnIndexOfFieldId: Int = getColumnIndexOrThrow(_stmt, "field_id")
        val _columnIndexOfTemplateType: Int = getColumnIndexOrThrow(_stmt, "template_type")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _result: MutableList<FormFieldEntity> = mutableListOf()
        while (_stmt.step()) {
          // A stored type that getByRawValue does not know reads back as UNKNOWN__. The position
          // is narrowed from the stored 64-bit integer with toInt.
          _result.add(
            FormFieldEntity(
              formId = _stmt.getText(_columnIndexOfFormId),
              fieldId = _stmt.getText(_columnIndexOfFieldId),
              templateType = MessageTemplateType.getByRawValue()[_stmt.getText(_columnIndexOfTemplateType)]
                  ?: MessageTemplateType.UNKNOWN__,
              position = _stmt.getLong(_columnIndexOfPosition).toInt(),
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
   * Placeholder order follows the INSERT's column list and the UPDATE's SET list. templateType is
   * stored as its rawValue, which is the form getFields filters on.
   */
  private fun __bindFormFieldEntity(statement: SQLiteStatement, entity: FormFieldEntity) {
    statement.bindText(1, entity.formId)
    statement.bindText(2, entity.fieldId)
    statement.bindText(3, entity.templateType.rawValue)
    statement.bindLong(4, entity.position.toLong())
  }
}
