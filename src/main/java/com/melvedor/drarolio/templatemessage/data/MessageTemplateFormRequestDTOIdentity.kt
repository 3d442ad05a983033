/*
 * Supplies a MessageTemplateFormRequestDTO built from an empty list, constructing a new one on
 * every call.
 */
package com.melvedor.drarolio.templatemessage.data

import app.templatemessage.form.MessageTemplateFormRequestDTO

internal object MessageTemplateFormRequestDTOIdentity :
    () -> MessageTemplateFormRequestDTO {
    override fun invoke(): MessageTemplateFormRequestDTO =
        MessageTemplateFormRequestDTO(emptyList())
}
