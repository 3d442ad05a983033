package com.melvedor.drarolio.session

import com.melvedor.drarolio.chat.models.ChatMemberLeftReason
import com.melvedor.drarolio.common.ChatId
import serialization.ChatEventListener

/** Tells the listener of a new chat by its raw id. */
internal fun ChatEventListener.onNewChat(chatId: ChatId) = onNewChat(chatId.rawValue)

/** Tells the listener that a member left the chat, by the chat's raw id. */
internal fun ChatEventListener.onMemberLeft(chatId: ChatId, memberId: String, reason: ChatMemberLeftReason) =
    onMemberLeft(chatId.rawValue, memberId, reason)
