/*
 * Supplies a MessageTemplateRequest built from an empty list, constructing a new one on every
 * call.
 */
package com.melvedor.drarolio.templatemessage.models

import app.form.MessageTemplateRequest

internal object MessageTemplateRequestEmpty : () -> MessageTemplateRequest {
    override fun invoke(): MessageTemplateRequest = MessageTemplateRequest(emptyList())
}
