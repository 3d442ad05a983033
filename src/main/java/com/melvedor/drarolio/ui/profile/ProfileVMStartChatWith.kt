/*
 * Starts a chat with the given profile ids through the startChat repository and turns the Either
 * result into view model events. A started chat is reported to analytics and then emitted on
 * snackbarEvents. Each kind of failure maps to its own message id on toastEvents.
 */
package com.melvedor.drarolio.ui.profile

import app.api.model.NetworkError
import errors.RequestError
import app.api.model.RoleError
import app.api.model.UnknownError2
import arrow.core.Either.Left as EitherLeft
import arrow.core.Either.Right as EitherRight
import app.core.result.OptionSome
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.ChatId

internal suspend fun ProfileVM.startChatWithSteps(profileIds: List<String>) {
    when (val result = startChat.repository.startChatWith(null, profileIds)) {
        // Success: report the started chat, then emit it
        is EitherRight<Chat> -> {
            val chat = result.value
            val r = ChatId.parse(chat.id)
            // Analytics runs only when chat.id parses to a ChatId. A chat whose id does not parse
            // is still emitted below.
            if (r is OptionSome<*>) {
                val streamCid: String = (r.value as ChatId).value
                analyticsService.trackChatStarted(streamCid, chat.type, pendingActions)
            }

            snackbarEvents.emit(chat)
        }

        // Failure: emit the string resource id of the matching error message
        is EitherLeft<RequestError> -> {
            // toStartChatError turns the RequestError into the role, network or unknown error
            // matched below.
            when (result.value.toStartChatError()) {
                RoleError.REJECTED -> toastEvents.emit(2132017835)
                RoleError.USER_UNAVAILABLE -> toastEvents.emit(2132017873)
                is NetworkError -> toastEvents.emit(2132017831)
                is UnknownError2 -> toastEvents.emit(2132017752)
                RoleError.FAILED -> toastEvents.tryEmit(2132017824)
            }
        }
    }
}
