/*
 * Observes one message template form of a chat, with upstream errors logged and emitted as a
 * Result.failure item.
 */
package com.melvedor.drarolio.templatemessage

import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository2 as MessageTemplateRepository
import app.form.MessageTemplateForm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import logging.ErrorLogger
import logging.Logger

class MessageTemplateFormWithId(
    private val dispatcher: CoroutineDispatcher,
    private val repository: MessageTemplateRepository,
    private val logger: Logger,
) {

    fun observeForm(chatId: String, formId: String) =
        repository
            .messageTemplateFormWithId(chatId, formId)
            .catch {
                // The repository flow must emit Result<MessageTemplateForm> for this emit to
                // type-check; flowOn below places the repository work and this handler on the
                // dispatcher, while the collector keeps its own context.
                emit(
                    Result.failure<MessageTemplateForm>(it).also { _ ->
                        (logger as ErrorLogger).logError(it)
                    },
                )
            }
            .flowOn(dispatcher)
}
