package mapping

import app.graphql.fragment.ChatFields
import app.graphql.fragment.MessageFieldsMinimal
import app.graphql3.ArchivedChatsData
import app.graphql3.ChatDetails
import app.graphql3.ChatDetails2
import app.graphql3.ChatDetailsData
import app.graphql3.ChatPayload
import app.graphql3.ChatSummary5
import app.graphql3.ChatsData
import app.graphql3.Escalation4
import app.graphql3.Member4
import app.graphql3.TemplatedMessage
import app.mapper.toChatDto
import app.mapper.toMemberDto
import app.mapper.toMessageDto
import app.mapper.toTimestampedDto
import app.mapper.toUserDtoFromWorkStatus
import app.mapper.toUserProfileDto
import app.mapper.toUserRefDto
import arrow.core.Either
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.melvedor.drarolio.chat.message.models.MessageDTO
import com.melvedor.drarolio.chat.models.ChatDTO
import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.locating.data.DepartmentDTO
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.utils.network.HCIOException
import escalation.ActiveEscalationDTO
import escalation.EscalationLadderDTO
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import responses.toHCIOException
import templates.toMinimalTemplateDto

/**
 * The chat data source's responses as Eithers: each response is mapped by [kind] when it has data
 * and no errors, and otherwise becomes Left of the server's error. A mapping that throws ends the
 * flow with that exception, which the data source's catch turns into its own error.
 */
class ResponseMappingFlowOf<R>(
    private val upstream: Flow<ApolloResponse<*>>,
    private val kind: Int,
) : Flow<Either<HCIOException, R>> {

    override suspend fun collect(collector: FlowCollector<Either<HCIOException, R>>) {
        upstream.collect { response ->
            val data = response.data
            collector.emit(
                if (!response.hasErrors() && data != null) {
                    @Suppress("UNCHECKED_CAST")
                    Either.Right(map(data) as R)
                } else {
                    Either.Left(response.toHCIOException())
                }
            )
        }
    }

    private fun map(data: Operation.Data): Any? = when (kind) {
        // fetchArchivedChats: one page of archived chats.
        22 -> (data as ArchivedChatsData).archivedChats.chats.map { it.toChatDto() }
        // fetchChats: one page of the chats of one priority.
        21 -> (data as ChatsData).chats.chats.map { it.toChatDto() }
        // fetchChatById: the chat with its members and its escalation, if one runs.
        23 -> (data as ChatDetailsData).chat.toChatDto()
        // fetchMessages: one page of messages, each with the template it carries.
        25 -> (data as ChatPayload).chat.messages.messages.map { it.toMessageDto() }
        // The receipt calls: callers only ask whether the call went through.
        else -> Unit
    }
}

@JvmName("archivedChatsFlow")
fun ResponseMappingFlow(upstream: Flow<ApolloResponse<ArchivedChatsData>>, kind: Int): Flow<Either<HCIOException, List<ChatDTO>>> =
    ResponseMappingFlowOf(upstream, kind)

@JvmName("chatsFlow")
fun ResponseMappingFlow(upstream: Flow<ApolloResponse<ChatsData>>, kind: Int): Flow<Either<HCIOException, List<ChatDTO>>> =
    ResponseMappingFlowOf(upstream, kind)

@JvmName("chatByIdFlow")
fun ResponseMappingFlow(upstream: Flow<ApolloResponse<ChatDetailsData>>, kind: Int): Flow<Either<HCIOException, ChatDTO>> =
    ResponseMappingFlowOf(upstream, kind)

@JvmName("messagesFlow")
fun ResponseMappingFlow(upstream: Flow<ApolloResponse<ChatPayload>>, kind: Int): Flow<Either<HCIOException, List<MessageDTO>>> =
    ResponseMappingFlowOf(upstream, kind)

/** The receipt mutations, whose payload is not used. */
fun <D : Operation.Data> ResponseMappingFlow(upstream: Flow<ApolloResponse<D>>, kind: Int): Flow<Either<HCIOException, Unit>> =
    ResponseMappingFlowOf(upstream, kind)

internal fun String.toLocalDateTime(): LocalDateTime =
    Instant.parse(this).atZone(ZoneId.systemDefault()).toLocalDateTime()

/** A member of a fetched chat, with the privilege it has there. */
internal fun Member4.toUserDto(): UserDTO =
    generalUserFields.toUserDtoFromWorkStatus().copy(privilege = privilege.rawValue)

private fun ChatDetails2.toChatDto(): ChatDTO =
    chatFieldsWithoutMessages.toChatDto().copy(
        members = members.map { it.toUserDto() },
        escalation = escalation?.toActiveEscalationDto(),
    )

/** The escalation of a chat; its chat is the one that holds it, so it is not set again here. */
private fun Escalation4.toActiveEscalationDto(): ActiveEscalationDTO = ActiveEscalationDTO(
    id = id,
    type = type.rawValue,
    state = state,
    endedBy = endedBy?.namePartsUserFields?.toUserRefDto(),
    endedAt = endedAt?.toLocalDateTime(),
    escalationLadder = escalationLadder?.let { ladder ->
        EscalationLadderDTO(id = ladder.id, department = ladder.department?.let { DepartmentDTO(it.id, it.name) })
    },
    escalatedUsers = escalatedUsers.orEmpty().filterNotNull().map { it.escalatedUserFields.toMemberDto() },
    message = message?.let {
        MessageDTO(
            id = it.messageId,
            uniqueId = it.uniqueId,
            type = it.type.rawValue,
            sender = it.sender.namePartsUserFields.toUserRefDto(),
            message = it.message,
        )
    },
    activatedLevel = activatedLevel?.activatedLevelFields?.toTimestampedDto(),
)

/** A chat of a list: its members with their privilege and work status, and its unread ids. */
private fun ChatDetails.toChatDto(): ChatDTO =
    chatFields.toChatDto().copy(
        members = members.map { member ->
            member.namePartsWithAvatarUserFields.toUserProfileDto()
                .copy(workStatus = member.workStatus?.rawValue, privilege = member.privilege.rawValue)
        },
        unreadStatMessageIds = unreadStatMessages.orEmpty().mapNotNull { it?.toString()?.toIntOrNull() },
        unreadUrgentMessageIds = unreadUrgentMessages.orEmpty().mapNotNull { it?.toString()?.toIntOrNull() },
    )

/** A chat of the chat list: as an archived chat, with its members' privilege and work status. */
private fun ChatSummary5.toChatDto(): ChatDTO =
    chatFields.toChatDto().copy(
        members = members.map { member ->
            member.namePartsWithAvatarUserFields.toUserProfileDto()
                .copy(workStatus = member.workStatus?.rawValue, privilege = member.privilege.rawValue)
        },
        unreadStatMessageIds = unreadStatMessages.orEmpty().filterNotNull(),
        unreadUrgentMessageIds = unreadUrgentMessages.orEmpty().filterNotNull(),
    )

/**
 * The chat fields with the chat's last message. dateCreated must parse, as in
 * ChatFieldsWithoutMessages.toChatDto.
 */
internal fun ChatFields.toChatDto(): ChatDTO = ChatDTO(
    id = id,
    title = title,
    type = type.rawValue,
    status = status.rawValue,
    organizationId = organizationId ?: -1,
    isArchived = isArchived,
    avatar = image?.let { ImageDTO(it.url) },
    lastMessage = lastMessage?.messageFields?.toMessageDto(),
    muted = muted.map { it.rawValue },
    dateCreated = dateCreated.toLocalDateTime(),
)

private fun MessageFieldsMinimal.toMessageDto(): MessageDTO = MessageDTO(
    id = id,
    uniqueId = uniqueId,
    type = type.rawValue,
    priorityType = priorityType.rawValue,
    sender = sender.namePartsWithAvatarUserFields.toUserProfileDto(),
    dateCreated = dateCreated.toLocalDateTime(),
    message = message,
)

private fun TemplatedMessage.toMessageDto(): MessageDTO =
    messageFields.toMessageDto().copy(template = template?.messageTemplateFormFields?.toMinimalTemplateDto())
