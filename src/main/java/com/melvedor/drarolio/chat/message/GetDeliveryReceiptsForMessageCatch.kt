package com.melvedor.drarolio.chat.message

import kotlinx.coroutines.flow.FlowCollector
import app.core.result.EitherLeft
import app.core.result.Result2

class GetDeliveryReceiptsForMessageCatch(private val queries: MessageReceiptQueries) {
    // Logs the failure and emits it downstream as a failed result.
    suspend operator fun invoke(collector: FlowCollector<Result2<Throwable, Any?>>, throwable: Throwable) {
        // Logged before emitting, so the error is recorded even if the downstream emit throws.
        queries.logger.logError(throwable)
        collector.emit(EitherLeft(throwable))
    }
}
