package com.melvedor.drarolio.data.mappers

import app.form.MessageTemplateForm
import kotlinx.serialization.json.Json

/**
 * Gives the stored message template form a template message points at by its template id, as
 * MessageEntityToMessage asks for it on TEMPLATE messages. The form and its fields come from the
 * template tables; [json] decodes the form's stored metadata. An id with no stored form throws.
 */
fun interface MessageTemplateFormMapper {
    suspend fun map(json: Json, templateId: String): MessageTemplateForm
}
