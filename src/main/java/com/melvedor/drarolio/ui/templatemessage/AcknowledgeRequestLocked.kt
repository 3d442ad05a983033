package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.common.FormId
import com.melvedor.drarolio.common.value
import app.core.result.EitherLeft as Left
import app.core.result.EitherRight as Right
import app.core.result.OptionSome as Some

private suspend fun MessageTemplateVM.acknowledgeRequestLocked(
    orderId: String,
    medRequestId: Int,
) {
    // The lock keeps acknowledgements from overlapping, so tracking and the yes event finish
    // before the next call starts.
    concurrencyLock.withLock {
        when (val response = acknowledgeMessageTemplate(
            orderId = orderId,
            medRequestId = medRequestId
        )) {
            is Right -> {
                (formIdFlow.value as? Some<FormId>)?.value?.value?.let { formId ->
                    analytics.trackAcknowledgement(
                        medRequestId = medRequestId,
                        formId = formId
                    )
                }
                // Emitted even when formIdFlow holds no form id; only tracking is skipped then.
                yesEventsFlow.emit(Unit)
            }

            is Left -> {
                emitError(error = response.value)
            }
        }
    }
}
