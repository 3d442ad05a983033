package com.melvedor.drarolio.templatemessage.data

import app.templatemessage.form.MessageTemplateFieldEntity
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.templatemessage.models.MessageTemplateType
import daos.TemplateFormDao
import daos.TemplateFormTypeDao
import storage.DatabaseHolder

/**
 * The template tables as getFormWithFields and getFormWithRequestResponse read them: the form
 * rows, the form's fields of each template type (each link read as its stored field, in order),
 * the response type rows and the attachments.
 */
internal class TemplateTables(private val database: AuthDatabase) {
    fun messageTemplateFormDao() = database.messageTemplateDao()
    fun formFieldDao() = this
    fun formTypeDao() = database.templateResponseDao()
    fun attachmentDao() = database.attachmentDao()

    suspend fun fetchRequestFields(formId: String) = fields(formId, MessageTemplateType.REQUEST)
    suspend fun fetchResponseFields(formId: String) = fields(formId, MessageTemplateType.RESPONSE)

    private suspend fun fields(formId: String, type: MessageTemplateType): List<MessageTemplateFieldEntity> =
        database.templateOptionDao().getFields(formId, type.rawValue).map {
            database.templateFieldDao().getFieldById(it.fieldId)
        }
}

internal val DatabaseHolder.instance get() = TemplateTables(database)

internal suspend fun TemplateFormDao.fetchForm(formId: String) = getForm(formId)

/** The form's response row, or null when the form has no response. */
internal suspend fun TemplateFormTypeDao.fetchResponseType(formId: String) =
    findFormType(formId, MessageTemplateType.RESPONSE.rawValue)
