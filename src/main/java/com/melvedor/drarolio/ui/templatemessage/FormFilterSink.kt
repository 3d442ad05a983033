/*
 * Forwards each OptionNothing value given to emit unchanged to the wrapped DispatchingCollector.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.flow.dispatch.DispatchingCollector
import app.core.result.OptionNothing

class FormFilterSink(
    private val collector: DispatchingCollector,
) {
    suspend fun emit(value: OptionNothing) {
        collector.emit(value)
    }
}
