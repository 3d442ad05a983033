/*
 * Stores and loads template field rows. The insert and update adapters share one bind helper that
 * fills 24 placeholders in column order, and getFieldById reads one row back through column
 * indexes it looks up by name, rebuilding the entity field by field. List and date conversion goes
 * through one ModelConverter, which is taken lazily from the database on first use; the encoding
 * on write and the decoding on read must stay paired. Each write runs in its own write
 * transaction, and the read runs read-only.
 */
package daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.model.ModelConverter
import app.templatemessage.form.MessageTemplateFieldEntity
import com.melvedor.drarolio.templatemessage.models.MessageTemplateFieldType
import kotlin.reflect.KClass

/**
 * Room's implementation of [TemplateFieldDao] over `message_template_field`. The option, mime type
 * and attachment lists are stored as JSON text and the dates as ISO dates, both through the
 * database's [ModelConverter]; an unknown stored type reads back as UNKNOWN__.
 */
public class TemplateFieldDao_Impl(
  __db: RoomDatabase,
) : TemplateFieldDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfMessageTemplateFieldEntity: EntityInsertAdapter<MessageTemplateFieldEntity>

  /**
   * Looked up on the first bind or read, not at construction. checkNotNull throws
   * IllegalStateException when the database was built without a ModelConverter, which
   * getRequiredConverters below declares as needed.
   */
  private val __modelConverter: Lazy<ModelConverter> = lazy {
    checkNotNull(__db.getTypeConverter(ModelConverter::class))
  }

  private val __updateAdapterOfMessageTemplateFieldEntity: EntityDeleteOrUpdateAdapter<MessageTemplateFieldEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMessageTemplateFieldEntity = object : EntityInsertAdapter<MessageTemplateFieldEntity>() {
      // With OR IGNORE, a row that conflicts with an existing key or constraint is skipped instead
      // of raising an error.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `message_template_field` (`field_id`,`type`,`title`,`required`,`text`,`hint`,`max_lines`,`min_lines`,`min_length`,`max_length`,`font_weight`,`cb_opts`,`min_selection`,`max_selection`,`radio_opts`,`spinner_opts`,`selected_opt`,`switcher_state`,`date`,`min_date`,`max_date`,`max_attachments`,`supported_mimetypes`,`attachment_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MessageTemplateFieldEntity) {
        __bindMessageTemplateFieldEntity(statement, entity)
      }
    }
    this.__updateAdapterOfMessageTemplateFieldEntity = object : EntityDeleteOrUpdateAdapter<MessageTemplateFieldEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `message_template_field` SET `field_id` = ?,`type` = ?,`title` = ?,`required` = ?,`text` = ?,`hint` = ?,`max_lines` = ?,`min_lines` = ?,`min_length` = ?,`max_length` = ?,`font_weight` = ?,`cb_opts` = ?,`min_selection` = ?,`max_selection` = ?,`radio_opts` = ?,`spinner_opts` = ?,`selected_opt` = ?,`switcher_state` = ?,`date` = ?,`min_date` = ?,`max_date` = ?,`max_attachments` = ?,`supported_mimetypes` = ?,`attachment_ids` = ? WHERE `field_id` = ?"

      // Placeholder 25 is the WHERE key, taken from the entity's own id, so an update never moves
      // a row to another id. If no row has that id, nothing changes.
      protected override fun bind(statement: SQLiteStatement, entity: MessageTemplateFieldEntity) {
        __bindMessageTemplateFieldEntity(statement, entity)
        statement.bindText(25, entity.id)
      }
    }
  }

  /**
   * Each write call opens its own write transaction: performSuspending is given read-only false
   * and in-transaction true.
   */
  public override suspend fun insert(entity: MessageTemplateFieldEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageTemplateFieldEntity.insertAndReturnId(_connection, entity)
  }

  public override suspend fun insertAll(entities: List<MessageTemplateFieldEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageTemplateFieldEntity.insertAndReturnIdsList(_connection, entities)
  }

  public override suspend fun update(entity: MessageTemplateFieldEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMessageTemplateFieldEntity.handle(_connection, entity)
  }

  public override suspend fun getFieldById(id: String): MessageTemplateFieldEntity {
    val _sql: String = "SELECT * FROM message_template_field WHERE field_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        // Fetched once per call, before any column is read, so every list and date below is
        // decoded by the same converter instance.
        val converter = __modelConverter.value
        // Indexes are found by column name, so the column order of SELECT * does not matter. A
        // missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "field_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfHint: Int = getColumnIndexOrThrow(_stmt, "hint")
        val _columnIndexOfMaxLines: Int = getColumnIndexOrThrow(_stmt, "max_lines")
        val _columnIndexOfMinLines: Int = getColumnIndexOrThrow(_stmt, "min_lines")
        val _columnIndexOfMinLength: Int = getColumnIndexOrThrow(_stmt, "min_length")
        val _columnIndexOfMaxLength: Int = getColumnIndexOrThrow(_stmt, "max_length")
        val _columnIndexOfFontWeight: Int = getColumnIndexOrThrow(_stmt, "font_weight")
        val _columnIndexOfCheckboxOptions: Int = getColumnIndexOrThrow(_stmt, "cb_opts")
        val _columnIndexOfMinSelection: Int = getColumnIndexOrThrow(_stmt, "min_selection")
        val _columnIndexOfMaxSelection: Int = getColumnIndexOrThrow(_stmt, "max_selection")
        val _columnIndexOfRadioOptions: Int = getColumnIndexOrThrow(_stmt, "radio_opts")
        val _columnIndexOfSpinnerOptions: Int = getColumnIndexOrThrow(_stmt, "spinner_opts")
        val _columnIndexOfSelectedOption: Int = getColumnIndexOrThrow(_stmt, "selected_opt")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "switcher_state")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfMinDate: Int = getColumnIndexOrThrow(_stmt, "min_date")
        val _columnIndexOfMaxDate: Int = getColumnIndexOrThrow(_stmt, "max_date")
        val _columnIndexOfMaxAttachments: Int = getColumnIndexOrThrow(_stmt, "max_attachments")
        val _columnIndexOfSupportedMimeTypes: Int = getColumnIndexOrThrow(_stmt, "supported_mimetypes")
        val _columnIndexOfFileIds: Int = getColumnIndexOrThrow(_stmt, "attachment_ids")
        // Only the first row is read. An empty result falls to the error branch, so a missing id
        // throws IllegalStateException instead of returning null.
        if (_stmt.step()) {
          // required and state are stored as SQLite integers, and any non-zero value reads as
          // true. Only state keeps NULL as null, which gives it three possible values. Nullable
          // numbers go through intOrNull and nullable text through textOrNull.
          MessageTemplateFieldEntity(
            id = _stmt.getText(_columnIndexOfId),
            type = MessageTemplateFieldType.getByRawValue()[_stmt.getText(_columnIndexOfType)] ?: MessageTemplateFieldType.UNKNOWN__,
            title = _stmt.getText(_columnIndexOfTitle),
            required = _stmt.getLong(_columnIndexOfRequired) != 0L,
            text = _stmt.textOrNull(_columnIndexOfText),
            hint = _stmt.textOrNull(_columnIndexOfHint),
            maxLines = _stmt.intOrNull(_columnIndexOfMaxLines),
            minLines = _stmt.intOrNull(_columnIndexOfMinLines),
            minLength = _stmt.intOrNull(_columnIndexOfMinLength),
            maxLength = _stmt.intOrNull(_columnIndexOfMaxLength),
            fontWeight = _stmt.intOrNull(_columnIndexOfFontWeight),
            checkboxOptions = converter.decodeStringList(_stmt.textOrNull(_columnIndexOfCheckboxOptions)),
            minSelection = _stmt.intOrNull(_columnIndexOfMinSelection),
            maxSelection = _stmt.intOrNull(_columnIndexOfMaxSelection),
            radioOptions = converter.decodeStringList(_stmt.textOrNull(_columnIndexOfRadioOptions)),
            spinnerOptions = converter.decodeStringList(_stmt.textOrNull(_columnIndexOfSpinnerOptions)),
            selectedOption = _stmt.intOrNull(_columnIndexOfSelectedOption),
            state = if (_stmt.isNull(_columnIndexOfState)) null else _stmt.getLong(_columnIndexOfState) != 0L,
            date = converter.parseDate(_stmt.textOrNull(_columnIndexOfDate)),
            minDate = converter.parseDate(_stmt.textOrNull(_columnIndexOfMinDate)),
            maxDate = converter.parseDate(_stmt.textOrNull(_columnIndexOfMaxDate)),
            maxAttachments = _stmt.intOrNull(_columnIndexOfMaxAttachments),
            supportedMimeTypes = converter.decodeStringList(_stmt.textOrNull(_columnIndexOfSupportedMimeTypes)),
            fileIds = converter.decodeStringList(_stmt.textOrNull(_columnIndexOfFileIds)),
          )
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <MessageTemplateFieldEntity>.")
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null for SQL NULL, so nullable text columns need no separate check at each use.
   */
  private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

  /**
   * toInt keeps only the low 32 bits of the stored 64-bit value, so 4294967297 reads back as 1.
   */
  private fun SQLiteStatement.intOrNull(index: Int): Int? = if (isNull(index)) null else getLong(index).toInt()

  /**
   * The write-side counterpart of textOrNull: a null value is bound as SQL NULL, not as text.
   */
  private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindText(index, value)
  }

  private fun SQLiteStatement.bindIntOrNull(index: Int, value: Int?) {
    if (value == null) bindNull(index) else bindLong(index, value.toLong())
  }

  /**
   * Placeholders 1 to 24 follow the column list of both the INSERT and the UPDATE's SET. Adding a
   * column means changing both queries and this order together.
   */
  private fun __bindMessageTemplateFieldEntity(statement: SQLiteStatement, entity: MessageTemplateFieldEntity) {
    val converter = __modelConverter.value
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.type.rawValue)
    statement.bindText(3, entity.title)
    statement.bindLong(4, if (entity.required) 1L else 0L)
    statement.bindTextOrNull(5, entity.text)
    statement.bindTextOrNull(6, entity.hint)
    statement.bindIntOrNull(7, entity.maxLines)
    statement.bindIntOrNull(8, entity.minLines)
    statement.bindIntOrNull(9, entity.minLength)
    statement.bindIntOrNull(10, entity.maxLength)
    statement.bindIntOrNull(11, entity.fontWeight)
    // The option lists are always bound as text from encodeList, never as NULL. On read,
    // getFieldById passes the column to decodeStringList through textOrNull, so a NULL there
    // arrives as null.
    statement.bindText(12, converter.encodeList(entity.checkboxOptions))
    statement.bindIntOrNull(13, entity.minSelection)
    statement.bindIntOrNull(14, entity.maxSelection)
    statement.bindText(15, converter.encodeList(entity.radioOptions))
    statement.bindText(16, converter.encodeList(entity.spinnerOptions))
    statement.bindIntOrNull(17, entity.selectedOption)
    val _tmpState: Boolean? = entity.state
    // Stores null as NULL, true as 1 and false as 0, matching the three-way read in getFieldById.
    if (_tmpState == null) statement.bindNull(18) else statement.bindLong(18, if (_tmpState) 1L else 0L)
    // Dates are written with ModelConverter's static formatDate but read back with the instance's
    // parseDate. A null result from formatDate is stored as NULL.
    statement.bindTextOrNull(19, ModelConverter.formatDate(entity.date))
    statement.bindTextOrNull(20, ModelConverter.formatDate(entity.minDate))
    statement.bindTextOrNull(21, ModelConverter.formatDate(entity.maxDate))
    statement.bindIntOrNull(22, entity.maxAttachments)
    statement.bindText(23, converter.encodeList(entity.supportedMimeTypes))
    statement.bindText(24, converter.encodeList(entity.fileIds))
  }

  /**
   * Lists the converter classes this DAO needs from the database. ModelConverter is the only one,
   * and it is the class the lazy lookup above fetches.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(ModelConverter::class)
  }
}
