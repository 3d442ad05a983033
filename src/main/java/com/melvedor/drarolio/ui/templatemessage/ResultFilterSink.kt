/*
 * Passes whatever emit receives straight through to the wrapped ResultFlowMapper.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.enummap.ResultFlowMapper

class ResultFilterSink(
    private val collector: ResultFlowMapper,
) {
    suspend fun emit(value: Nothing) {
        collector.emit(value)
    }
}
