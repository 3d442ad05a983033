/*
 * Maps the rows of a query into a list of MessageTemplateFieldEntity objects, all inside one
 * database transaction. Column positions are looked up once by name before the loop, and each row
 * is then read field by field. Nullable columns are tested with isNull before they are read. List
 * and date columns are stored as strings and decoded through the DAO's shared converter. The
 * cursor is closed and the query released in an inner finally. The transaction is ended in an
 * outer finally, so both run whether mapping succeeds or throws.
 */
package app.templatemessage.form

import app.db.runtime.SqlQuery
import com.melvedor.drarolio.templatemessage.models.MessageTemplateFieldType
import dbcursor.CursorColumns
import dbquery.QueryRunner
import java.util.concurrent.Callable

class FieldListCallable(
    val dao: FormFieldDao,
    val query: SqlQuery,
    val variant: Int,  // selects the branch; both branches map the rows the same way
) : Callable<List<MessageTemplateFieldEntity>> {

    override fun call(): List<MessageTemplateFieldEntity> {
        // The database comes from the DAO, the same object whose cached converter decodes the list
        // and date columns below.
        val db = dao.__db
        // The query and every row read happen between this begin and the endTransaction in the
        // outer finally.
        db.beginTransaction()
        return try {
            val c = QueryRunner.query(db, query, false)
            try {
                // Column indexes are resolved once by name, so the row loop does no name lookups;
                // the indexes stay tied to these column names, not to column order in the query.
                val i0 = CursorColumns.columnIndex(c, "field_id")
                val i1 = CursorColumns.columnIndex(c, "type")
                val i2 = CursorColumns.columnIndex(c, "title")
                val i3 = CursorColumns.columnIndex(c, "required")
                val i4 = CursorColumns.columnIndex(c, "text")
                val i5 = CursorColumns.columnIndex(c, "hint")
                val i6 = CursorColumns.columnIndex(c, "max_lines")
                val i7 = CursorColumns.columnIndex(c, "min_lines")
                val i8 = CursorColumns.columnIndex(c, "min_length")
                val i9 = CursorColumns.columnIndex(c, "max_length")
                val i10 = CursorColumns.columnIndex(c, "font_weight")
                val i11 = CursorColumns.columnIndex(c, "cb_opts")
                val i12 = CursorColumns.columnIndex(c, "min_selection")
                val i13 = CursorColumns.columnIndex(c, "max_selection")
                val i14 = CursorColumns.columnIndex(c, "radio_opts")
                val i15 = CursorColumns.columnIndex(c, "spinner_opts")
                val i16 = CursorColumns.columnIndex(c, "selected_opt")
                val i17 = CursorColumns.columnIndex(c, "switcher_state")
                val i18 = CursorColumns.columnIndex(c, "date")
                val i19 = CursorColumns.columnIndex(c, "min_date")
                val i20 = CursorColumns.columnIndex(c, "max_date")
                val i21 = CursorColumns.columnIndex(c, "max_attachments")
                val i22 = CursorColumns.columnIndex(c, "supported_mimetypes")
                val i23 = CursorColumns.columnIndex(c, "attachment_ids")
                // The list is presized to the cursor's row count; this only sets capacity, and
                // rows are still added one by one in the loop.
                val result = ArrayList<MessageTemplateFieldEntity>(c.count)
                while (c.moveToNext()) {
                    val tmpFieldId = c.getString(i0)
                    // A type string that is not a key in the map becomes UNKNOWN__ instead of
                    // failing the read.
                    val type = MessageTemplateFieldType.map.getOrDefault(c.getString(i1), MessageTemplateFieldType.UNKNOWN__)
                    val title = c.getString(i2)
                    // Any nonzero stored value counts as required, so 1 and 2 both give true and 0
                    // gives false; this column is not checked for NULL.
                    val required = c.getInt(i3) != 0
                    // Checking isNull first lets a NULL column reach the entity as null rather
                    // than as a value read from an empty cell.
                    val text = if (c.isNull(i4)) null else c.getString(i4)
                    val hint = if (c.isNull(i5)) null else c.getString(i5)
                    val maxLines = if (c.isNull(i6)) null else c.getInt(i6)
                    val minLines = if (c.isNull(i7)) null else c.getInt(i7)
                    val minLength = if (c.isNull(i8)) null else c.getInt(i8)
                    val maxLength = if (c.isNull(i9)) null else c.getInt(i9)
                    val tmpFontWeight = if (c.isNull(i10)) null else c.getInt(i10)
                    val tmpCb_opts = if (c.isNull(i11)) null else c.getString(i11)
                    // Checkbox options are stored as one string and turned into an item list by
                    // the converter; radio, spinner, mime type and attachment columns use the
                    // string-list decoder instead.
                    val tmpCb_opts1 = dao.getConverters().decodeItemList(tmpCb_opts)
                    val minSelection = if (c.isNull(i12)) null else c.getInt(i12)
                    val maxSelection = if (c.isNull(i13)) null else c.getInt(i13)
                    val tmpRadio_opts = if (c.isNull(i14)) null else c.getString(i14)
                    val tmpRadio_opts1 = dao.getConverters().decodeStringList(tmpRadio_opts)
                    val tmpSpinner_opts = if (c.isNull(i15)) null else c.getString(i15)
                    val tmpSpinner_opts1 = dao.getConverters().decodeStringList(tmpSpinner_opts)
                    val selectedOption = if (c.isNull(i16)) null else c.getInt(i16)
                    val tmpSwitcherState = if (c.isNull(i17)) null else c.getInt(i17)
                    // Keeps three states: NULL stays null, 0 becomes false, and any other number
                    // becomes true.
                    val switcherState = tmpSwitcherState?.let { it != 0 }
                    val tmpDate = if (c.isNull(i18)) null else c.getString(i18)
                    // Date columns are read as strings and parsed by the converter; min and max
                    // dates follow the same path.
                    val date = dao.getConverters().parseDate(tmpDate)
                    val tmpMinDate = if (c.isNull(i19)) null else c.getString(i19)
                    val minDate = dao.getConverters().parseDate(tmpMinDate)
                    val tmpMaxDate = if (c.isNull(i20)) null else c.getString(i20)
                    val maxDate = dao.getConverters().parseDate(tmpMaxDate)
                    val maxAttachments = if (c.isNull(i21)) null else c.getInt(i21)
                    val tmpSupportedMimeTypes = if (c.isNull(i22)) null else c.getString(i22)
                    val tmpSupportedMimeTypes1 = dao.getConverters().decodeStringList(tmpSupportedMimeTypes)
                    val tmpAttachmentIds = if (c.isNull(i23)) null else c.getString(i23)
                    val tmpAttachmentIds1 = dao.getConverters().decodeStringList(tmpAttachmentIds)
                    // Arguments are positional, so their order must match the entity constructor's
                    // parameter order exactly.
                    result += MessageTemplateFieldEntity(tmpFieldId, type, title, required, text,
                        hint, maxLines, minLines, minLength, maxLength, tmpFontWeight, tmpCb_opts1,
                        minSelection, maxSelection, tmpRadio_opts1, tmpSpinner_opts1, selectedOption,
                        switcherState, date, minDate, maxDate, maxAttachments, tmpSupportedMimeTypes1,
                        tmpAttachmentIds1)
                }
                // Reached only after every row is mapped; an exception in the loop skips it, and
                // endTransaction then runs without the success mark.
                db.setTransactionSuccessful()
                result
            } finally {
                // Runs on success and on failure, and always before the outer finally ends the
                // transaction.
                c.close()
                query.release()
            }
        } finally {
            // Pairs with the beginTransaction call above on every path out of call.
            db.endTransaction()
        }
    }
}
