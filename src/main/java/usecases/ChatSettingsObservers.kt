package usecases

import app.chat.dto.ChatMinimal
import app.chat.member.ChatMember
import app.chat.member.ChatMemberBuilder
import app.chat.member.UserProfile
import app.chat.member.WorkStatusParser
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The members of one chat as stored on this device, again whenever they change. The signed-in
 * user's row is marked as self.
 */
class ObserveChatMembers(private val repository: ChatRepository, private val preferences: PreferenceStore) {
    operator fun invoke(chatId: String): Flow<List<UserProfile>> =
        repository.databaseProvider.database.chatMemberDao().observeMembers(chatId).map { members ->
            // The current user id is read once per emission and compared with each member.
            val selfId = preferences.getUserId()
            members.map { member ->
                ChatMember(
                    ChatMemberBuilder(member.id, "", member.firstName, member.lastName, member.privilege).apply {
                        jobTitle = member.jobTitle.orEmpty()
                        avatarUrl = member.avatarUrl
                        workStatus = WorkStatusParser.fromRawValue(member.workStatus)
                        self = selfId == member.id
                    }
                )
            }
        }
}

/**
 * One chat with its members as stored on this device, again whenever either changes; null while
 * the chat is not stored.
 */
class ObserveChatMinimalWithId(private val repository: ChatRepository, private val observeChatMembers: ObserveChatMembers) {
    operator fun invoke(chatId: String): Flow<ChatMinimal?> =
        combine(
            repository.databaseProvider.database.chatDao().observeChatById(chatId),
            observeChatMembers(chatId),
        ) { chat, members ->
            chat?.let {
                ChatMinimal(
                    id = it.id,
                    title = it.title,
                    type = ChatType.safeValueOf(it.type),
                    muted = it.muted,
                    isArchived = it.isArchived,
                    members = ArrayList(members),
                    avatarUrl = it.avatarUrl,
                    createdAt = it.createdAt,
                    status = it.status,
                )
            }
        }
}
