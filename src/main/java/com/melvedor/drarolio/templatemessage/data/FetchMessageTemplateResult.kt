/*
 * Thin suspend wrappers: one asks the repository's remote data source for a template by chat and
 * id, the other delegates local form assembly.
 */
package com.melvedor.drarolio.templatemessage.data

suspend fun fetchMessageTemplateResult(syncHandler: MessageTemplateRepository2, chatId: String, messageTemplateId: String) =
            syncHandler.messageTemplateRemoteDataSource.fetchMessageTemplateWithId(chatId, messageTemplateId)

suspend fun fetchFormWithRequestResponse(syncHandler: MessageTemplateRepository2, formId: String) =
            getFormWithRequestResponse(syncHandler, formId)
