package com.melvedor.drarolio.templatemessage.data

internal object MessageTemplateFormRequestDTOIdentity :
    () -> MessageTemplateFormRequestDTO {
    /**
     * Builds a new request holding an empty list on every call.
     */
    override fun invoke(): MessageTemplateFormRequestDTO =
        MessageTemplateFormRequestDTO(emptyList())
}
