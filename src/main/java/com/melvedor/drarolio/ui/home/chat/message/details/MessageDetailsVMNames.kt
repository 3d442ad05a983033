package com.melvedor.drarolio.ui.home.chat.message.details

import app.core.result.EitherLeft
import com.melvedor.drarolio.common.errors.ServerErrorCode
import app.di2.BaseDrarolioApplication
import app.di2.ClientHolder
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.chat.message.MessageReceiptQueries
import logging.Logger
import modules.AppModule

/** The failure a left result holds, as the details view model reports it. */
internal val <A> EitherLeft<A>.error: A get() = value

/** The code a server error names ([ServerErrorCode.safeValueOf]: an unmatched value yields UNKNOWN). */
internal fun ServerErrorCode.Companion.getServerErrorCode(code: String) = safeValueOf(code)

/**
 * The details view model of [messageId] in [chatId], as the fragment's assisted factory (SwitchingProvider2
 * id 3) builds it: its message and read receipts, and its delivery receipts, each read from the app's chat
 * repository on the data layer's IO dispatcher.
 */
internal fun ClientHolder.create(chatId: String, messageId: Int): MessageDetailsVM {
    val component = provider.singletonComponent
    val repository = component.chatDataSourceProvider.get() as ChatRepository
    val logger = component.loggerProvider.get() as Logger
    return MessageDetailsVM(
        chatId,
        messageId,
        component.contextHolder.context as BaseDrarolioApplication,
        MessageReceiptQueries(AppModule.getDefaultEventSink(), repository, logger),
        MessageReceiptQueries(AppModule.getDefaultEventSink(), repository, logger),
    )
}
