package app.templatemessage.form

import app.model.ModelConverter
import com.melvedor.drarolio.templatemessage.models.MessageTemplateFieldType
import storage.DatabaseHolder

/**
 * The field column decoders of the database's converter under the names the template form
 * queries call them by (the same decoding as the built template field DAO).
 */
fun ModelConverter.toType(rawValue: String): MessageTemplateFieldType =
    MessageTemplateFieldType.getByRawValue()[rawValue] ?: MessageTemplateFieldType.UNKNOWN__

fun ModelConverter.parseCheckboxOptions(value: String?): List<String>? = decodeItemList(value)

fun ModelConverter.parseOptions(value: String?): List<String>? = decodeStringList(value)

fun ModelConverter.parseAttachmentIds(value: String?): List<String>? = decodeStringList(value)

/** The transaction calls of the held Room database, as the form queries make them on the holder. */
@Suppress("DEPRECATION")
fun DatabaseHolder.beginTransaction() = database.beginTransaction()

@Suppress("DEPRECATION")
fun DatabaseHolder.setTransactionSuccessful() = database.setTransactionSuccessful()

@Suppress("DEPRECATION")
fun DatabaseHolder.endTransaction() = database.endTransaction()
