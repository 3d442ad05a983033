package com.melvedor.drarolio.chat.message

import kotlinx.coroutines.flow.FlowCollector
import app.core.result.EitherLeft
import app.core.result.Result2

class GetMessageWithReadReceiptsCatch(private val queries: MessageReceiptQueries) {
    // Logs the failure and emits it downstream as a failed result.
    suspend operator fun invoke(collector: FlowCollector<Result2<Throwable, Any?>>, throwable: Throwable) {
        queries.logger.logError(throwable)
        // Emitting the error as a value lets collectors handle it without their own try/catch.
        collector.emit(EitherLeft(throwable))
    }
}
