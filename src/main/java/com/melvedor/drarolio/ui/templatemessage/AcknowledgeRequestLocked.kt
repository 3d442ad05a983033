/*
 * Acknowledges the message that is pending selection in the current chat. The public entry reads
 * the chat and message ids from their state flows and launches a coroutine in viewModelScope that
 * calls acknowledgeMessageTemplate while holding concurrencyLock. On success it emits on
 * yesEventsFlow; on failure it passes the error to emitError.
 */
package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.common.FormId
import com.melvedor.drarolio.common.value
import com.melvedor.drarolio.common.MessageId
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.core.result.EitherLeft as Left
import app.core.result.EitherRight as Right
import app.core.result.OptionSome as Some

private suspend fun MessageTemplateVM.acknowledgeRequestLocked(
    orderId: String,
    medRequestId: Int,
) {
    // Every section that takes concurrencyLock runs one at a time, so repeated taps acknowledge
    // one after another.
    concurrencyLock.withLock {
        when (val response = acknowledgeMessageTemplate(
            orderId = orderId,
            medRequestId = medRequestId
        )) {
            is Right -> {
                // Analytics is skipped when no form id is loaded, but yesEventsFlow still emits.
                formIdFlow.value.getOrNull()?.value?.let { formId ->
                    analytics.trackAcknowledgement(
                        medRequestId = medRequestId,
                        formId = formId
                    )
                }
                yesEventsFlow.emit(Unit)
            }

            is Left -> {
                emitError(error = response.value)
            }
        }
    }
}

/**
 * The acknowledge step of a received template message (the confirm dialog's action): runs under
 * the lock for the chat and message the screen shows; without both nothing is sent.
 */
internal fun MessageTemplateVM.acknowledgeRequest() {
    val chatId = chatIdFlow.value.getOrNull()
    val messageId = (pendingSelectionFlow.value as? Some<MessageId>)?.value
    if (chatId == null || messageId == null) {
        logger.warn("chatId or messageId is required but was missing")
        return
    }
    viewModelScope.launch { acknowledgeRequestLocked(chatId.rawValue, messageId.rawValue) }
}
