package chats

import arrow.core.Either
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.chat.models.Chat
import core.Outcome

/** Starts a chat with the given users through the chat repository. */
class StartChat(private val repository: ChatRepository) {

    /** The ids of the users to start the chat with. */
    data class Params(val users: List<String>)

    /** The new chat, or the repository's error for a chat that could not be started. */
    suspend fun execute(params: Params): Outcome<Chat> =
        when (val result = repository.startChatWith(null, params.users)) {
            is Either.Right -> Outcome.Success(result.value)
            is Either.Left -> Outcome.Failure(result.value)
        }
}
