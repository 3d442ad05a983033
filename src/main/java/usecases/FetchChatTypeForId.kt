package usecases

import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.ChatId
import results.Result

/** The type of the chat with a given id, fetched through the chat repository. */
class FetchChatTypeForId(private val repository: ChatRepository) {

    /** The id of the chat whose type is wanted. */
    data class Params(val chatId: String)

    /** The chat's type, or the error of a chat that could not be fetched. */
    suspend operator fun invoke(params: Params): Result<ChatType> =
        repository.fetchChatById(ChatId(params.chatId), false).fold(
            { error -> Result.Error(Exception(error.message)) },
            { chat -> Result.Success(chat.type) },
        )
}
