package usecases

import app.api.model.ServerError
import app.chat.member.UserProfile
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.errors.ServerErrorCode
import errors.AddMembersError
import outcomes.KotlinResult

/**
 * Adds [members] to the chat on the server and, on success, stores them as its regular members.
 * The server's error code tells which [AddMembersError] a failure is.
 */
class AddMembersToChat(private val repository: ChatRepository) {
    suspend operator fun invoke(chatId: String, members: List<UserProfile>): KotlinResult<Unit, AddMembersError> =
        invoke(chatId, members.map { it.id })

    /** Adds the users of [memberIds] (the ids the contact picker returns) to the chat. */
    @JvmName("invokeWithIds")
    suspend operator fun invoke(chatId: String, memberIds: List<String>): KotlinResult<Unit, AddMembersError> =
        repository.addMembersToChat(ChatId(chatId), memberIds).fold(
            { error -> KotlinResult.Failure(error.toAddMembersError()) },
            { KotlinResult.Success(Unit) },
        )

    private fun app.api.model.ApiError.toAddMembersError(): AddMembersError =
        when ((this as? ServerError)?.code) {
            ServerErrorCode.INVALID_PERMISSIONS -> AddMembersError.NotAllowed
            ServerErrorCode.USER_NOT_MEMBER_OF_CHAT -> AddMembersError.NotChatMember
            ServerErrorCode.NOT_FOUND -> AddMembersError.ChatNotFound
            null, ServerErrorCode.UNKNOWN -> AddMembersError.Unexpected(message)
            else -> AddMembersError.Server(message)
        }
}
