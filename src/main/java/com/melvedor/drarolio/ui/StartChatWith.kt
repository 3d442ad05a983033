/*
 * Starts a chat with the given members through the chat repository. If the returned chat's id
 * parses, it logs a chat-started analytics event. It then either emits the chat on openChatEvents
 * or turns the failure into a message resource id emitted on refreshRequests.
 */
package com.melvedor.drarolio.ui

import analytics.StartChatLabels
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.ChatId
import app.api.model.NetworkError
import app.api.model.RoleError
import errors.StartChatError
import app.api.model.UnknownError2
import arrow.core.Either.Left
import arrow.core.Either.Right
import app.core.result.OptionSome as Some

internal suspend fun MainViewModel.startChatWith(members: List<String>, labels: StartChatLabels) {
    val result = chatContext.repository.startChatWith(null, members)
    if (result is Right<*>) {
        val chat = result.value as Chat
        val parsed = ChatId.parse(chat.id)
        // When the id does not parse, only the analytics log is skipped and the chat still opens
        // below.
        if (parsed is Some<*>) {
            analyticsService.logChatStarted((parsed.value as ChatId).value, chat.type, labels)
        }
    }
    when (result) {
        is Right<*> -> openChatEvents.emit(result.value as Chat)
        is Left<*> -> {
            val error = result.value as StartChatError
            // Each failure is reported as the string resource id of its message
            when (error) {
                RoleError.Forbidden -> refreshRequests.emit(2132017835)
                RoleError.Blocked -> refreshRequests.emit(2132017873)
                is NetworkError -> refreshRequests.emit(2132017831)
                is UnknownError2 -> refreshRequests.emit(2132017752)
                // Generic and UnknownError2 emit the same message id.
                RoleError.Generic -> refreshRequests.emit(2132017752)
            }
        }
    }
}
