/*
 * Runs a prepared Room query against the repository's database and turns the cursor into form
 * entities. The kind value picks the result shape. Kind 0 gives a list with one form per row. Kind
 * 1 reads joined rows inside a transaction and gives a LinkedHashMap from each form to its field
 * entities. Any other kind gives the first row's form, or null. Columns are looked up by name and
 * any missing one throws, while text columns holding options, dates and attachment ids are decoded
 * by the repository DAO's parse helpers. Kinds other than 0 release the query at the end of call,
 * and kind 0 leaves the release to finalize.
 */
package app.templatemessage.form

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import app.form.MessageTemplateDisclaimer
import com.melvedor.drarolio.chat.message.models.MessageTemplateStatus
import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository
import com.melvedor.drarolio.templatemessage.models.MessageTemplateFieldType
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.Callable

/**
 * The repository supplies both the database that is queried and the DAO whose parsers decode
 * serialized columns, and kind selects the branch taken in call.
 */
class TemplateFormQuery(
    @JvmField val repository: MessageTemplateRepository,
    @JvmField val query: RoomSQLiteQuery,
    @JvmField val kind: Int
) : Callable<Any?> {

    /**
     * Returns Any? because the shape depends on kind: a List for 0, a Map for 1, and a single
     * entity or null otherwise. Callers must cast according to the kind they passed.
     */
    override fun call(): Any? {
        return when (kind) {
            // Every row becomes one entity, in cursor order, and an empty result gives an empty
            // list. This branch does not release the query.
            0 -> {
                // Query selecting entities (MessageTemplateFormEntity)
                val cursor = androidx.room.util.query(repository.database.database, query, false)
                try {
                    // Each index is looked up once before the loop. getColumnIndexOrThrow throws
                    // if the result has no column by that name, so a query that selects fewer
                    // columns fails here rather than while reading rows.
                    val formIdIdx = getColumnIndexOrThrow(cursor, "form_id")
                    val formTitleIdx = getColumnIndexOrThrow(cursor, "form_title")
                    val requestTitleIdx = getColumnIndexOrThrow(cursor, "request_title")
                    val descIdx = getColumnIndexOrThrow(cursor, "description")
                    val statusIdx = getColumnIndexOrThrow(cursor, "status")
                    val metaDataIdx = getColumnIndexOrThrow(cursor, "metadata")
                    val favoriteIdx = getColumnIndexOrThrow(cursor, "favorite")
                    val disTitleIdx = getColumnIndexOrThrow(cursor, "disclaimer_title")
                    val disBodyIdx = getColumnIndexOrThrow(cursor, "disclaimer_body")
                    val disReadIdx = getColumnIndexOrThrow(cursor, "disclaimer_read")

                    // The cursor count only sizes the list up front.
                    val result = ArrayList<MessageTemplateFormEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        val formId = cursor.getString(formIdIdx)
                        val formTitle = cursor.getString(formTitleIdx)
                        // request_title and metadata are nullable in the entity, so they are read
                        // only after an isNull check.
                        val requestTitle = if (cursor.isNull(requestTitleIdx)) null else cursor.getString(requestTitleIdx)
                        val desc = cursor.getString(descIdx)
                        val statusRaw = cursor.getString(statusIdx)
                        // A status string that is not a key in MessageTemplateStatus.map falls
                        // back to UNKNOWN__ instead of throwing.
                        val status = MessageTemplateStatus.map.getOrDefault(statusRaw, MessageTemplateStatus.UNKNOWN__)
                        val metaData = if (cursor.isNull(metaDataIdx)) null else cursor.getString(metaDataIdx)
                        // Booleans are stored as integers: 0 reads as false, and any other value,
                        // such as 1 or -1, reads as true.
                        val favorite = cursor.getInt(favoriteIdx) != 0
                        val disTitle = cursor.getString(disTitleIdx)
                        val disBody = cursor.getString(disBodyIdx)
                        val disRead = cursor.getInt(disReadIdx) != 0
                        // The three disclaimer columns are stored flat in the row and are rebuilt
                        // here into one MessageTemplateDisclaimer per form.
                        val disclaimer = MessageTemplateDisclaimer(disTitle, disBody, disRead)
                        val entity = MessageTemplateFormEntity(formId, formTitle, requestTitle, desc, disclaimer, status, metaData, favorite)
                        result.add(entity)
                    }
                    result
                } finally {
                    // Closing in finally frees the cursor even when a lookup or conversion throws.
                    cursor.close()
                }
            }
            // Each row pairs one form with at most one field, so a form with three fields appears
            // in three rows. The rows are folded into a map from form to field list. Reading
            // inside a transaction keeps all rows from one database state.
            1 -> {
                // Query for entities with fields relation: MutableMap<MessageTemplateFormEntity, MutableList<MessageTemplateFieldEntity>>
                repository.database.beginTransaction()
                try {
                    val cursor = androidx.room.util.query(repository.database.database, query, false)
                    try {
                        val formIdIdx = getColumnIndexOrThrow(cursor, "form_id")
                        val formTitleIdx = getColumnIndexOrThrow(cursor, "form_title")
                        val requestTitleIdx = getColumnIndexOrThrow(cursor, "request_title")
                        val descIdx = getColumnIndexOrThrow(cursor, "description")
                        val statusIdx = getColumnIndexOrThrow(cursor, "status")
                        val metaIdx = getColumnIndexOrThrow(cursor, "metadata")
                        val favIdx = getColumnIndexOrThrow(cursor, "favorite")
                        val disTitleIdx = getColumnIndexOrThrow(cursor, "disclaimer_title")
                        val disBodyIdx = getColumnIndexOrThrow(cursor, "disclaimer_body")
                        val disReadIdx = getColumnIndexOrThrow(cursor, "disclaimer_read")
                        val fieldIdIdx = getColumnIndexOrThrow(cursor, "field_id")
                        val typeIdx = getColumnIndexOrThrow(cursor, "type")
                        val titleIdx = getColumnIndexOrThrow(cursor, "title")
                        val requiredIdx = getColumnIndexOrThrow(cursor, "required")
                        val textIdx = getColumnIndexOrThrow(cursor, "text")
                        val hintIdx = getColumnIndexOrThrow(cursor, "hint")
                        val maxLinesIdx = getColumnIndexOrThrow(cursor, "max_lines")
                        val minLinesIdx = getColumnIndexOrThrow(cursor, "min_lines")
                        val minLengthIdx = getColumnIndexOrThrow(cursor, "min_length")
                        val maxLengthIdx = getColumnIndexOrThrow(cursor, "max_length")
                        val fontWeightIdx = getColumnIndexOrThrow(cursor, "font_weight")
                        val cbOptsIdx = getColumnIndexOrThrow(cursor, "cb_opts")
                        val minSelIdx = getColumnIndexOrThrow(cursor, "min_selection")
                        val maxSelIdx = getColumnIndexOrThrow(cursor, "max_selection")
                        val radioOptsIdx = getColumnIndexOrThrow(cursor, "radio_opts")
                        val spinnerOptsIdx = getColumnIndexOrThrow(cursor, "spinner_opts")
                        val selOptIdx = getColumnIndexOrThrow(cursor, "selected_opt")
                        val switcherStateIdx = getColumnIndexOrThrow(cursor, "switcher_state")
                        val dateIdx = getColumnIndexOrThrow(cursor, "date")
                        val minDateIdx = getColumnIndexOrThrow(cursor, "min_date")
                        val maxDateIdx = getColumnIndexOrThrow(cursor, "max_date")
                        val maxAttIdx = getColumnIndexOrThrow(cursor, "max_attachments")
                        val suppMimeIdx = getColumnIndexOrThrow(cursor, "supported_mimetypes")
                        val attachIdsIdx = getColumnIndexOrThrow(cursor, "attachment_ids")

                        // LinkedHashMap keeps the forms in the order in which each form's first
                        // row appears.
                        val resultMap = LinkedHashMap<MessageTemplateFormEntity, MutableList<MessageTemplateFieldEntity>>()
                        while (cursor.moveToNext()) {
                            val formId = cursor.getString(formIdIdx)
                            val formTitle = cursor.getString(formTitleIdx)
                            val requestTitle = if (cursor.isNull(requestTitleIdx)) null else cursor.getString(requestTitleIdx)
                            val desc = cursor.getString(descIdx)
                            val statusRaw = cursor.getString(statusIdx)
                            val status = MessageTemplateStatus.map.getOrDefault(statusRaw, MessageTemplateStatus.UNKNOWN__)
                            val metaData = if (cursor.isNull(metaIdx)) null else cursor.getString(metaIdx)
                            val favorite = cursor.getInt(favIdx) != 0
                            val disTitle = cursor.getString(disTitleIdx)
                            val disBody = cursor.getString(disBodyIdx)
                            val disRead = cursor.getInt(disReadIdx) != 0
                            val disclaimer = MessageTemplateDisclaimer(disTitle, disBody, disRead)
                            // A new entity is built for every row, even when the form repeats.
                            // Because equality uses only formId, the lookup below finds the
                            // existing key, and the entity built from the first row stays as that
                            // key.
                            val formEntity = MessageTemplateFormEntity(formId, formTitle, requestTitle, desc, disclaimer, status, metaData, favorite)

                            // The first row for a formId creates an empty list, and later rows
                            // with the same id append to it. For example, rows (A,f1), (A,f2),
                            // (B,no field) give A->[f1,f2] and B->[].
                            val fieldList = if (resultMap.containsKey(formEntity)) {
                                resultMap[formEntity]!!
                            } else {
                                val newList = ArrayList<MessageTemplateFieldEntity>()
                                resultMap[formEntity] = newList
                                newList
                            }

                            // A row whose field columns are all NULL still registers the form, but
                            // it adds no field, which leaves that form with an empty list. If even
                            // one field column is non-NULL, a field entity is built.
                            if (!(cursor.isNull(fieldIdIdx) && cursor.isNull(typeIdx) &&
                                cursor.isNull(titleIdx) && cursor.isNull(requiredIdx) &&
                                cursor.isNull(textIdx) && cursor.isNull(hintIdx) &&
                                cursor.isNull(maxLinesIdx) && cursor.isNull(minLinesIdx) &&
                                cursor.isNull(minLengthIdx) && cursor.isNull(maxLengthIdx) &&
                                cursor.isNull(fontWeightIdx) && cursor.isNull(cbOptsIdx) &&
                                cursor.isNull(minSelIdx) && cursor.isNull(maxSelIdx) &&
                                cursor.isNull(radioOptsIdx) && cursor.isNull(spinnerOptsIdx) &&
                                cursor.isNull(selOptIdx) && cursor.isNull(switcherStateIdx) &&
                                cursor.isNull(dateIdx) && cursor.isNull(minDateIdx) &&
                                cursor.isNull(maxDateIdx) && cursor.isNull(maxAttIdx) &&
                                cursor.isNull(suppMimeIdx) && cursor.isNull(attachIdsIdx))
                            ) {
                                val fId = cursor.getString(fieldIdIdx)
                                val fTypeRaw = cursor.getString(typeIdx)
                                // Type strings that are not keys in MessageTemplateFieldType.map
                                // become UNKNOWN__.
                                val fType = MessageTemplateFieldType.map.getOrDefault(fTypeRaw, MessageTemplateFieldType.UNKNOWN__)
                                val fTitle = cursor.getString(titleIdx)
                                val fRequired = cursor.getInt(requiredIdx) != 0
                                val fText = if (cursor.isNull(textIdx)) null else cursor.getString(textIdx)
                                val fHint = if (cursor.isNull(hintIdx)) null else cursor.getString(hintIdx)
                                // Optional integer limits stay null when the column is NULL, so an
                                // unset limit stays distinct from a stored 0.
                                val fMaxLines = if (cursor.isNull(maxLinesIdx)) null else cursor.getInt(maxLinesIdx)
                                val fMinLines = if (cursor.isNull(minLinesIdx)) null else cursor.getInt(minLinesIdx)
                                val fMinLength = if (cursor.isNull(minLengthIdx)) null else cursor.getInt(minLengthIdx)
                                val fMaxLength = if (cursor.isNull(maxLengthIdx)) null else cursor.getInt(maxLengthIdx)
                                val fFontWeight = if (cursor.isNull(fontWeightIdx)) null else cursor.getInt(fontWeightIdx)
                                val fCbOptsRaw = if (cursor.isNull(cbOptsIdx)) null else cursor.getString(cbOptsIdx)
                                // Serialized option lists go to the DAO taken from the repository,
                                // and a NULL column passes null to the parser, which decides what
                                // that yields.
                                val fCbOpts = MessageTemplateRepository.getDao(repository).parseCheckboxOptions(fCbOptsRaw)
                                val fMinSel = if (cursor.isNull(minSelIdx)) null else cursor.getInt(minSelIdx)
                                val fMaxSel = if (cursor.isNull(maxSelIdx)) null else cursor.getInt(maxSelIdx)
                                val fRadioOptsRaw = if (cursor.isNull(radioOptsIdx)) null else cursor.getString(radioOptsIdx)
                                val fRadioOpts = MessageTemplateRepository.getDao(repository).parseOptions(fRadioOptsRaw)
                                val fSpinnerOptsRaw = if (cursor.isNull(spinnerOptsIdx)) null else cursor.getString(spinnerOptsIdx)
                                val fSpinnerOpts = MessageTemplateRepository.getDao(repository).parseOptions(fSpinnerOptsRaw)
                                val fSelOpt = if (cursor.isNull(selOptIdx)) null else cursor.getInt(selOptIdx)
                                // switcher_state keeps three states: NULL gives null, 0 gives
                                // false, and any other integer gives true.
                                val fSwitcherStateRaw = if (cursor.isNull(switcherStateIdx)) null else cursor.getInt(switcherStateIdx)
                                val fSwitcherState = fSwitcherStateRaw?.let { it != 0 }
                                val fDateRaw = if (cursor.isNull(dateIdx)) null else cursor.getString(dateIdx)
                                // date, min_date and max_date are each decoded by the DAO's
                                // parseDate, and a NULL column passes null.
                                val fDate = MessageTemplateRepository.getDao(repository).parseDate(fDateRaw)
                                val fMinDateRaw = if (cursor.isNull(minDateIdx)) null else cursor.getString(minDateIdx)
                                val fMinDate = MessageTemplateRepository.getDao(repository).parseDate(fMinDateRaw)
                                val fMaxDateRaw = if (cursor.isNull(maxDateIdx)) null else cursor.getString(maxDateIdx)
                                val fMaxDate = MessageTemplateRepository.getDao(repository).parseDate(fMaxDateRaw)
                                val fMaxAtt = if (cursor.isNull(maxAttIdx)) null else cursor.getInt(maxAttIdx)
                                val fSuppMimeRaw = if (cursor.isNull(suppMimeIdx)) null else cursor.getString(suppMimeIdx)
                                // supported_mimetypes is decoded with the same parseOptions used
                                // for the radio and spinner lists.
                                val fSuppMime = MessageTemplateRepository.getDao(repository).parseOptions(fSuppMimeRaw)
                                val fAttachIdsRaw = if (cursor.isNull(attachIdsIdx)) null else cursor.getString(attachIdsIdx)
                                val fAttachIds = MessageTemplateRepository.getDao(repository).parseAttachmentIds(fAttachIdsRaw)
                                val fieldEntity = MessageTemplateFieldEntity(
                                    fId, fType, fTitle, fRequired, fText, fHint,
                                    fMaxLines, fMinLines, fMinLength, fMaxLength,
                                    fFontWeight, fCbOpts, fMinSel, fMaxSel,
                                    fRadioOpts, fSpinnerOpts, fSelOpt, fSwitcherState,
                                    fDate, fMinDate, fMaxDate, fMaxAtt,
                                    fSuppMime, fAttachIds
                                )
                                fieldList.add(fieldEntity)
                            }
                        }
                        // The transaction is marked successful only after every row has been read.
                        // If anything throws before this line, endTransaction in the outer finally
                        // rolls it back.
                        repository.database.setTransactionSuccessful()
                        resultMap
                    } finally {
                        cursor.close()
                        // The query is released after the cursor is closed, which returns it to
                        // Room's pool, so this instance must not be called again.
                        query.release()
                    }
                } finally {
                    // Runs last, after the cursor is closed, and commits only if
                    // setTransactionSuccessful was reached.
                    repository.database.endTransaction()
                }
            }
            else -> {
                // Query for full entity (single result, first element)
                val cursor = androidx.room.util.query(repository.database.database, query, false)
                try {
                    val formIdIdx = getColumnIndexOrThrow(cursor, "form_id")
                    val formTitleIdx = getColumnIndexOrThrow(cursor, "form_title")
                    val requestTitleIdx = getColumnIndexOrThrow(cursor, "request_title")
                    val descIdx = getColumnIndexOrThrow(cursor, "description")
                    val statusIdx = getColumnIndexOrThrow(cursor, "status")
                    val metaDataIdx = getColumnIndexOrThrow(cursor, "metadata")
                    val favoriteIdx = getColumnIndexOrThrow(cursor, "favorite")
                    val disclaimerTitleIdx = getColumnIndexOrThrow(cursor, "disclaimer_title")
                    val disclaimerBodyIdx = getColumnIndexOrThrow(cursor, "disclaimer_body")
                    val disclaimerReadIdx = getColumnIndexOrThrow(cursor, "disclaimer_read")
                    // Only the first row is read. Any further rows are ignored, and an empty
                    // result returns null.
                    if (cursor.moveToFirst()) {
                        val formId = cursor.getString(formIdIdx)
                        val formTitle = cursor.getString(formTitleIdx)
                        val requestTitle = if (cursor.isNull(requestTitleIdx)) null else cursor.getString(requestTitleIdx)
                        val desc = cursor.getString(descIdx)
                        val statusRaw = cursor.getString(statusIdx)
                        val status = MessageTemplateStatus.map.getOrDefault(statusRaw, MessageTemplateStatus.UNKNOWN__)
                        val metaData = if (cursor.isNull(metaDataIdx)) null else cursor.getString(metaDataIdx)
                        val favorite = cursor.getInt(favoriteIdx) != 0
                        val disclaimerTitle = cursor.getString(disclaimerTitleIdx)
                        val disclaimerBody = cursor.getString(disclaimerBodyIdx)
                        val disclaimerRead = cursor.getInt(disclaimerReadIdx) != 0
                        val disclaimer = MessageTemplateDisclaimer(disclaimerTitle, disclaimerBody, disclaimerRead)
                        MessageTemplateFormEntity(formId, formTitle, requestTitle, desc, disclaimer, status, metaData, favorite)
                    } else {
                        null
                    }
                } finally {
                    cursor.close()
                    // Released after the single read, the same way as in kind 1.
                    query.release()
                }
            }
        }
    }

    // Releases the query on collection if kind == 0
    fun finalize() {
        // Kinds 1 and other values already release the query inside call, so only kind 0 releases
        // it here. The JVM may invoke a no-argument finalize when it collects the object, with no
        // guarantee of when or whether that happens.
        if (kind == 0) {
            query.release()
        }
    }
}
