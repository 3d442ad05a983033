package daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.templatemessage.form.FormFieldEntity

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
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `message_template_form_field` (`form_id`,`field_id`,`template_type`,`position`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FormFieldEntity) {
        __bindFormFieldEntity(statement, entity)
      }
    }
    this.__updateAdapterOfFormFieldEntity = object : EntityDeleteOrUpdateAdapter<FormFieldEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `message_template_form_field` SET `form_id` = ?,`field_id` = ?,`template_type` = ?,`position` = ? WHERE `form_id` = ? AND `field_id` = ?"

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

  private fun __bindFormFieldEntity(statement: SQLiteStatement, entity: FormFieldEntity) {
    statement.bindText(1, entity.formId)
    statement.bindText(2, entity.fieldId)
    statement.bindText(3, entity.templateType.rawValue)
    statement.bindLong(4, entity.position.toLong())
  }
}
