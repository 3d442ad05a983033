package app.templatemessage.form

import app.model.ModelConverter
import com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType
import com.melvedor.drarolio.templatemessage.models.MessageTemplateType

/**
 * The template type conversions of the database's converter, as the template form DAO code calls
 * them on it: stored raw values to the enums (an unknown value gives UNKNOWN__ / NONE__, as the
 * built template DAOs read them) and back.
 */
fun ModelConverter.toRawValue(type: MessageTemplateType): String = ModelConverter.toRawValue(type)

fun ModelConverter.responseTypeToRawValue(type: MessageTemplateResponseType): String = type.rawValue

fun ModelConverter.toTemplateType(rawValue: String): MessageTemplateType =
    MessageTemplateType.getByRawValue()[rawValue] ?: MessageTemplateType.UNKNOWN__

fun ModelConverter.toResponseType(rawValue: String): MessageTemplateResponseType =
    MessageTemplateResponseType.getByRawValue()[rawValue] ?: MessageTemplateResponseType.NONE__
