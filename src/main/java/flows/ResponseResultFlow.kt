package flows

import app.graphql3.ChatLookupData
import app.graphql3.CreateChatData
import app.graphql3.Member4
import arrow.core.Either
import app.mapper.toChatDto
import app.mapper.toUserProfileDto
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.melvedor.drarolio.chat.models.ChatDTO
import com.melvedor.drarolio.utils.network.HCIOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapping.toChatDto
import mapping.toUserDto
import responses.toHCIOException

/**
 * The chat mutations that answer with a chat, as Eithers: Right of the chat when the response has
 * data and no errors, otherwise Left of the server's error. [kind] says which mutation answered.
 */
class ResponseResultFlowOf(
    private val upstream: Flow<ApolloResponse<*>>,
    private val kind: Int,
) : Flow<Either<HCIOException, ChatDTO>> {

    override suspend fun collect(collector: FlowCollector<Either<HCIOException, ChatDTO>>) {
        upstream.collect { response ->
            val data = response.data
            collector.emit(
                if (!response.hasErrors() && data != null) Either.Right(map(data)) else Either.Left(response.toHCIOException())
            )
        }
    }

    private fun map(data: Operation.Data): ChatDTO = when (kind) {
        // addMembers: the chat with all its members, each with their work status.
        22 -> (data as ChatLookupData).chat.addMembers.let { payload ->
            payload.chatFields.toChatDto().copy(members = payload.members.map { member ->
                member.namePartsWithAvatarUserFields.toUserProfileDto().copy(workStatus = member.workStatus?.rawValue)
            })
        }
        // startChatWith: the new chat with its members and their privileges.
        else -> (data as CreateChatData).createChat.let { created ->
            created.chatFieldsWithoutMessages.toChatDto()
                .copy(members = created.members.map { (it as Member4).toUserDto() })
        }
    }
}

@JvmName("addMembersFlow")
fun ResponseResultFlow(upstream: Flow<ApolloResponse<ChatLookupData>>, kind: Int): Flow<Either<HCIOException, ChatDTO>> =
    ResponseResultFlowOf(upstream, kind)

@JvmName("startChatFlow")
fun ResponseResultFlow(upstream: Flow<ApolloResponse<CreateChatData>>, kind: Int): Flow<Either<HCIOException, ChatDTO>> =
    ResponseResultFlowOf(upstream, kind)
