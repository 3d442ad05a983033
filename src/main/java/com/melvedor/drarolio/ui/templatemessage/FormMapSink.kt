/*
 * Wraps each form in some() before emitting, so the MappingCollector receives an Option, never a
 * bare form.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.flow.mapping.MappingCollector
import app.form.MessageTemplateForm
import result.some

class FormMapSink(
    private val collector: MappingCollector,
) {
    suspend fun emit(value: MessageTemplateForm) {
        collector.emit(value.some())
    }
}
