/*
 * Carries out one Room operation on a field or form DAO, chosen by an integer kind and run through
 * call() as a Callable. Each branch first casts the untyped dao and argument to the concrete types
 * it expects. If the kind, DAO and argument do not match, the cast throws ClassCastException
 * before any SQL runs. Kind 0 reads at most one row from a bound query into a
 * MessageTemplateFieldEntity. Kind 1 deletes rows by a list of field ids. Kinds 2, 5 and every
 * other kind insert a list inside a begin/setTransactionSuccessful/end transaction and return the
 * insert adapter's ids list.
 */
package app.templatemessage.form

import android.database.Cursor
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.melvedor.drarolio.common.EntityDao
import java.util.concurrent.Callable

// Runs one DAO operation chosen by kind: 0 reads a field, 1 deletes by ids, the rest insert in a transaction. Kinds 3 and 4
// (the older template form DAO's delete by ids and bulk insert) stand unchanged in FieldDaoTaskInternals.kt beside it.
@Suppress("UNCHECKED_CAST")
class FieldDaoTask(
    val dao: EntityDao<*>,
    val argument: Any?,
    val kind: Int,
) : Callable<Any?> {
    /**
     * The result is untyped, so callers cast it: FieldDao_Impl casts kind 2 to List<Long> and kind
     * 0 to MessageTemplateFieldEntity?, while kind 1 yields Unit.
     */
    override fun call(): Any? =
        when (kind) {
            // Kind 0 expects a FieldDao_Impl and a RoomSQLiteQuery whose arguments are already
            // bound, as getFieldById prepares it.
            0 -> {
                val fieldDao = dao as FieldDao_Impl
                val _statement = argument as androidx.room.RoomSQLiteQuery
                // The false flag is Room's maybeCopy argument, so the query's own cursor is read
                // directly and must be closed in the finally below.
                val _cursor: Cursor = query(fieldDao.__db, _statement, false)
                try {
                    // Every column index is looked up by name once, before any row is read. A
                    // missing column makes getColumnIndexOrThrow throw IllegalArgumentException,
                    // and the finally block still closes the cursor and releases the statement.
                    val _cursorIndexOfFieldId: Int = getColumnIndexOrThrow(_cursor, "field_id")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                    val _cursorIndexOfRequired: Int = getColumnIndexOrThrow(_cursor, "required")
                    val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
                    val _cursorIndexOfHint: Int = getColumnIndexOrThrow(_cursor, "hint")
                    val _cursorIndexOfMaxLines: Int = getColumnIndexOrThrow(_cursor, "max_lines")
                    val _cursorIndexOfMinLines: Int = getColumnIndexOrThrow(_cursor, "min_lines")
                    val _cursorIndexOfMinLength: Int = getColumnIndexOrThrow(_cursor, "min_length")
                    val _cursorIndexOfMaxLength: Int = getColumnIndexOrThrow(_cursor, "max_length")
                    val _cursorIndexOfFontWeight: Int = getColumnIndexOrThrow(_cursor, "font_weight")
                    // Column names and property names differ in places: cb_opts feeds
                    // checkboxOptions, switcher_state feeds state and attachment_ids feeds
                    // fileIds, so a schema rename must be mirrored in these strings.
                    val _cursorIndexOfCheckboxOptions: Int = getColumnIndexOrThrow(_cursor, "cb_opts")
                    val _cursorIndexOfMinSelection: Int = getColumnIndexOrThrow(_cursor, "min_selection")
                    val _cursorIndexOfMaxSelection: Int = getColumnIndexOrThrow(_cursor, "max_selection")
                    val _cursorIndexOfRadioOptions: Int = getColumnIndexOrThrow(_cursor, "radio_opts")
                    val _cursorIndexOfSpinnerOptions: Int = getColumnIndexOrThrow(_cursor, "spinner_opts")
                    val _cursorIndexOfSelectedOption: Int = getColumnIndexOrThrow(_cursor, "selected_opt")
                    val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "switcher_state")
                    val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
                    val _cursorIndexOfMinDate: Int = getColumnIndexOrThrow(_cursor, "min_date")
                    val _cursorIndexOfMaxDate: Int = getColumnIndexOrThrow(_cursor, "max_date")
                    val _cursorIndexOfMaxAttachments: Int = getColumnIndexOrThrow(_cursor, "max_attachments")
                    val _cursorIndexOfSupportedMimeTypes: Int = getColumnIndexOrThrow(_cursor, "supported_mimetypes")
                    val _cursorIndexOfFileIds: Int = getColumnIndexOrThrow(_cursor, "attachment_ids")
                    // Declared without a value and assigned exactly once, in one of the two
                    // branches below.
                    val _result: MessageTemplateFieldEntity?
                    if (_cursor.moveToFirst()) {
                        // Arguments are positional and must follow the constructor order of
                        // MessageTemplateFieldEntity. field_id, type, title and required are read
                        // without a NULL check, and required becomes true for any non-zero int.
                        _result = MessageTemplateFieldEntity(
                            _cursor.getString(_cursorIndexOfFieldId),
                            FieldDao_Impl.getConverters(fieldDao).toType(_cursor.getString(_cursorIndexOfType)),
                            _cursor.getString(_cursorIndexOfTitle),
                            _cursor.getInt(_cursorIndexOfRequired) != 0,
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                // Each nullable column is tested with isNull before it is read, so
                                // a NULL stays null instead of being read as 0 or as a string.
                                null
                            } else {
                                _cursor.getString(_cursorIndexOfText)
                            },
                            if (_cursor.isNull(_cursorIndexOfHint)) {
                                null
                            } else {
                                _cursor.getString(_cursorIndexOfHint)
                            },
                            if (_cursor.isNull(_cursorIndexOfMaxLines)) {
                                null
                            } else {
                                // For example, a max_lines cell holding 5 yields 5, and a NULL
                                // cell yields null rather than 0.
                                _cursor.getInt(_cursorIndexOfMaxLines)
                            },
                            if (_cursor.isNull(_cursorIndexOfMinLines)) {
                                null
                            } else {
                                _cursor.getInt(_cursorIndexOfMinLines)
                            },
                            if (_cursor.isNull(_cursorIndexOfMinLength)) {
                                null
                            } else {
                                _cursor.getInt(_cursorIndexOfMinLength)
                            },
                            if (_cursor.isNull(_cursorIndexOfMaxLength)) {
                                null
                            } else {
                                _cursor.getInt(_cursorIndexOfMaxLength)
                            },
                            if (_cursor.isNull(_cursorIndexOfFontWeight)) {
                                null
                            } else {
                                _cursor.getInt(_cursorIndexOfFontWeight)
                            },
                            FieldDao_Impl.getConverters(fieldDao).decodeItemList(
                                if (_cursor.isNull(_cursorIndexOfCheckboxOptions)) {
                                    // The list converters receive either the stored string or
                                    // null. The converter alone decides what a null turns into.
                                    null
                                } else {
                                    _cursor.getString(_cursorIndexOfCheckboxOptions)
                                },
                            ),
                            if (_cursor.isNull(_cursorIndexOfMinSelection)) {
                                null
                            } else {
                                _cursor.getInt(_cursorIndexOfMinSelection)
                            },
                            if (_cursor.isNull(_cursorIndexOfMaxSelection)) {
                                null
                            } else {
                                _cursor.getInt(_cursorIndexOfMaxSelection)
                            },
                            FieldDao_Impl.getConverters(fieldDao).decodeStringList(
                                if (_cursor.isNull(_cursorIndexOfRadioOptions)) {
                                    null
                                } else {
                                    _cursor.getString(_cursorIndexOfRadioOptions)
                                },
                            ),
                            FieldDao_Impl.getConverters(fieldDao).decodeStringList(
                                if (_cursor.isNull(_cursorIndexOfSpinnerOptions)) {
                                    null
                                } else {
                                    _cursor.getString(_cursorIndexOfSpinnerOptions)
                                },
                            ),
                            if (_cursor.isNull(_cursorIndexOfSelectedOption)) {
                                // selected_opt is kept as an Int, not as the option text, so it
                                // only has meaning alongside the option list columns.
                                null
                            } else {
                                _cursor.getInt(_cursorIndexOfSelectedOption)
                            },
                            if (_cursor.isNull(_cursorIndexOfState)) {
                                null
                            } else {
                                // A non-NULL switcher_state becomes true for any non-zero value.
                                // NULL stays null, so "unset" remains distinct from false.
                                _cursor.getInt(_cursorIndexOfState) != 0
                            },
                            FieldDao_Impl.getConverters(fieldDao).parseDate(
                                if (_cursor.isNull(_cursorIndexOfDate)) {
                                    // Each of the three date columns goes through parseDate as raw
                                    // text or null; the stored text format is whatever that
                                    // converter expects.
                                    null
                                } else {
                                    _cursor.getString(_cursorIndexOfDate)
                                },
                            ),
                            FieldDao_Impl.getConverters(fieldDao).parseDate(
                                if (_cursor.isNull(_cursorIndexOfMinDate)) {
                                    null
                                } else {
                                    _cursor.getString(_cursorIndexOfMinDate)
                                },
                            ),
                            FieldDao_Impl.getConverters(fieldDao).parseDate(
                                if (_cursor.isNull(_cursorIndexOfMaxDate)) {
                                    null
                                } else {
                                    _cursor.getString(_cursorIndexOfMaxDate)
                                },
                            ),
                            if (_cursor.isNull(_cursorIndexOfMaxAttachments)) {
                                null
                            } else {
                                _cursor.getInt(_cursorIndexOfMaxAttachments)
                            },
                            FieldDao_Impl.getConverters(fieldDao).decodeStringList(
                                if (_cursor.isNull(_cursorIndexOfSupportedMimeTypes)) {
                                    null
                                } else {
                                    _cursor.getString(_cursorIndexOfSupportedMimeTypes)
                                },
                            ),
                            FieldDao_Impl.getConverters(fieldDao).decodeStringList(
                                if (_cursor.isNull(_cursorIndexOfFileIds)) {
                                    null
                                } else {
                                    _cursor.getString(_cursorIndexOfFileIds)
                                },
                            ),
                        )
                    } else {
                        _result = null
                    }
                    // This is the value of the try expression, so it becomes the branch's result
                    // after the finally block has run.
                    _result
                } finally {
                    // The cursor is closed before the statement is released. After release() the
                    // RoomSQLiteQuery goes back to Room's shared pool, so it must not be touched
                    // again.
                    _cursor.close()
                    _statement.release()
                }
            }

            // Kind 1 expects a FieldDao_Impl and a MutableList<String> of field ids. It builds its
            // SQL per call because the IN list length varies.
            1 -> {
                val _stringBuilder: StringBuilder = StringBuilder()
                _stringBuilder.append("DELETE FROM message_template_field WHERE field_id IN (")
                val _ids = argument as MutableList<String>
                val _inputSize: Int = _ids.size
                // appendPlaceholders writes one comma-separated ? per id. For example, three ids
                // give "DELETE FROM message_template_field WHERE field_id IN (?,?,?)".
                appendPlaceholders(_stringBuilder, _inputSize)
                _stringBuilder.append(")")
                val _sql: String = _stringBuilder.toString()
                val fieldDao = dao as FieldDao_Impl
                val _stmt = fieldDao.__db.compileStatement(_sql)
                // SQLite bind positions start at 1, so the first id binds to 1 and the third to 3,
                // matching the placeholder order.
                var _argIndex: Int = 1
                for (_item in _ids) {
                    _stmt.bindString(_argIndex, _item)
                    _argIndex++
                }
                // The SQL is built and the values bound before beginTransaction(), so a failure while binding
                // never reaches the try block.
                val _db: androidx.room.RoomDatabase = fieldDao.__db
                _db.beginTransaction()
                try {
                    // setTransactionSuccessful() is reached only when executeUpdateDelete() returns normally.
                    _stmt.executeUpdateDelete()
                    _db.setTransactionSuccessful()
                } finally {
                    // endTransaction() runs whether executeUpdateDelete() or setTransactionSuccessful() succeeds or throws.
                    _db.endTransaction()
                }
                // The deleted-row count that executeUpdateDelete() returns is discarded, and the
                // branch yields Unit.
                Unit
            }

            // Returns the ids list from insertAndReturnIdsList; the value is produced inside the
            // try, and endTransaction() runs before it reaches the caller.
            2 -> {
                // Kind 2 expects a FieldDao_Impl and a List<MessageTemplateFieldEntity>.
                val fieldDao = dao as FieldDao_Impl
                val _db: androidx.room.RoomDatabase = fieldDao.__db
                _db.beginTransaction()
                try {
                    // The List cast is unchecked, so wrong element types are only caught when the
                    // adapter reads them.
                    val _result = fieldDao.insertionAdapter.insertAndReturnIdsList(argument as List<MessageTemplateFieldEntity>)
                    _db.setTransactionSuccessful()
                    _result
                } finally {
                    _db.endTransaction()
                }
            }

            // Kind 5 works the same way but on a FormFieldDao_Impl, whose database field holds the
            // transaction owner, and a List<MessageTemplateFormFieldEntity>.
            5 -> {
                val formFieldDao = dao as FormFieldDao_Impl
                val _db: androidx.room.RoomDatabase = formFieldDao.database
                _db.beginTransaction()
                try {
                    val _result = formFieldDao.insertionAdapter.insertAndReturnIdsList(argument as List<MessageTemplateFormFieldEntity>)
                    // If insertAndReturnIdsList throws, this line is skipped, so endTransaction()
                    // rolls the whole batch back.
                    _db.setTransactionSuccessful()
                    _result
                } finally {
                    _db.endTransaction()
                }
            }

            else -> {
                // Any kind other than 0, 1, 2 or 5 arrives here and requires a
                // MessageTemplateFormDao_Impl with a List<MessageTemplateFormEntity>.
                val formDao = dao as MessageTemplateFormDao_Impl
                val _db: androidx.room.RoomDatabase = formDao.database
                _db.beginTransaction()
                try {
                    val _result = formDao.insertionAdapter.insertAndReturnIdsList(argument as List<MessageTemplateFormEntity>)
                    _db.setTransactionSuccessful()
                    _result
                } finally {
                    // endTransaction() commits only if setTransactionSuccessful() ran; otherwise
                    // the inserts are rolled back and the exception propagates.
                    _db.endTransaction()
                }
            }
        }
}
