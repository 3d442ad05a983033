package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.FormId
import kotlinx.coroutines.flow.FlowCollector
import app.core.result.LookupResult
import app.core.result.OptionSome

/** Emits the form id and chat id as a pair once both are present. */
internal suspend fun FlowCollector<Pair<FormId, ChatId>>.combineFormAndChat(
    formIdResult: LookupResult<FormId>,
    chatIdResult: LookupResult<ChatId>,
) {
    // If either lookup is not OptionSome, this returns without emitting, so downstream never sees
    // a partial pair.
    val formId = (formIdResult as? OptionSome<FormId>)?.value ?: return
    val chatId = (chatIdResult as? OptionSome<ChatId>)?.value ?: return
    emit(formId to chatId)
}
