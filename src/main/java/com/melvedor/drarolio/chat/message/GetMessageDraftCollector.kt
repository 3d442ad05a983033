/*
 * Emits a loading state, then the stored draft looked up by the request's message id.
 */
package com.melvedor.drarolio.chat.message

import com.melvedor.drarolio.chat.data.MessageDataSource
import kotlinx.coroutines.flow.FlowCollector
import requests.GetMessageDraftRequest
import results.DraftLoading
import results.DraftResult

private suspend fun GetMessageDraftUseCase.collectMessageDraft(
    flowCollector: FlowCollector<Result>,
    request: GetMessageDraftRequest,
) {
    flowCollector.emit(DraftLoading())

    // Throws ClassCastException unless the use case's repository is a MessageDataSource.
    val draft = (repository as MessageDataSource).getDraft(request.messageId)

    flowCollector.emit(DraftResult(draft, offlineFirst = true))
}
