package com.melvedor.drarolio.templatemessage.mappers

import app.form.MessageTemplateForm
import app.form.MessageTemplateMetaData
import app.form.MessageTemplateRequest
import app.form.MessageTemplateResponse
import app.templatemessage.form.MessageTemplateFormEntity
import com.melvedor.drarolio.common.FormId
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.data.mappers.MessageTemplateFormMapper
import com.melvedor.drarolio.templatemessage.models.MessageTemplateType
import com.melvedor.drarolio.utils.extensions.booleanOrFalse
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive

/**
 * The stored form of a template message, read from the template tables of [database]: the form
 * row with the message's template id, its request fields and, when the form has a response row,
 * its response with the response fields. Each field is built by [MTFieldTypeMapper.mapField]; the
 * fields it gives no form field for are left out.
 */
internal fun MTFieldTypeMapper.formMapperOf(database: AuthDatabase) = MessageTemplateFormMapper { json, templateId ->
    val form = database.messageTemplateDao().getForm(templateId)
    val request = MessageTemplateRequest(formFields(database, templateId, MessageTemplateType.REQUEST))
    val response = database.templateResponseDao().findFormType(templateId, MessageTemplateType.RESPONSE.rawValue)?.let {
        MessageTemplateResponse(
            type = it.responseType,
            acknowledged = it.acknowledged,
            affirmative = it.affirmative,
            fields = formFields(database, templateId, MessageTemplateType.RESPONSE),
        )
    }
    form.toFormModel(json, request, response)
}

/** The form fields of one template type of the form, in their stored order. */
private suspend fun MTFieldTypeMapper.formFields(database: AuthDatabase, formId: String, type: MessageTemplateType) =
    database.templateOptionDao().getFields(formId, type.rawValue).mapNotNull {
        mapField(database.templateFieldDao().getFieldById(it.fieldId), database.attachmentDao())
    }

/** The form model of a stored form row; [json] reads its metadata (whether group chats may use it). */
internal fun MessageTemplateFormEntity.toFormModel(
    json: Json,
    request: MessageTemplateRequest,
    response: MessageTemplateResponse?,
) = MessageTemplateForm(
    id = FormId(formId),
    title = formTitle,
    requestTitle = requestTitle.orEmpty(),
    description = description,
    disclaimer = disclaimer,
    request = request,
    response = response,
    status = status,
    metaData = metadata?.let { json.decodeFromString(JsonObject.serializer().nullable, it) }?.let {
        MessageTemplateMetaData(booleanOrFalse(it["isEnabledForGroupChat"]?.jsonPrimitive?.boolean))
    },
    _isFavorite = favorite,
)
