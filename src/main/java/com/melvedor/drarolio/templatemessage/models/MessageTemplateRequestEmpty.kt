package com.melvedor.drarolio.templatemessage.models

internal object MessageTemplateRequestEmpty : () -> MessageTemplateRequest {
    /**
     * Builds a new request holding an empty list on every call.
     */
    override fun invoke(): MessageTemplateRequest = MessageTemplateRequest(emptyList())
}
