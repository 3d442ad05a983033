/*
 * Streams the message template forms of a chat, turning an upstream error into a single logged
 * Result.failure item and running the upstream work on the injected dispatcher.
 */
package com.melvedor.drarolio.templatemessage

import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository2 as MessageTemplateRepository
import app.form.MessageTemplateForm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import logging.ErrorLogger
import logging.Logger

class LoadMessageTemplateForms(
    private val dispatcher: CoroutineDispatcher,
    private val repository: MessageTemplateRepository,
    private val logger: Logger,
) {

    fun loadForms(chatId: String) =
        repository
            .messageTemplateFormsForChat(chatId)
            .catch {
                // After this item the flow completes, because catch ends the upstream; errors
                // thrown by the collector itself are not caught here.
                emit(
                    Result.failure<List<MessageTemplateForm>>(it).also { _ ->
                        (logger as ErrorLogger).logError(it)
                    },
                )
            }
            .flowOn(dispatcher)
}
