/*
 * Builds the selection tree for adding members to a chat. Member fields sit inside
 * chatMembersFields, then addMembersFields, then the single "chat" entry of chatFields. Unlike
 * ChatAdminSelections, the chat level here reuses ChatSelections.chatFields through a "Chat" entry
 * instead of listing id itself. The lists keep their declaration order because object properties
 * initialize from top to bottom.
 */
package app.graphql.selections5

import app.graphql.selections4.ChatSelections
import app.graphql.selections4.GeneralUserAvatarSelections
import app.graphql.types.ChatMemberType
import app.graphql.types.ChatMutationType
import app.graphql.types.ChatType2
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import helpers.HashCombiner
import x1.l_2
import x1.m_2
import x1.o_2
import x1.s_2
import x1.t_2

/** Selection sets for the `chat.addMembers` mutation. */
object ChatMembersSelections {
  val generalUserFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      m_2("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), emptyList(),
          GeneralUserAvatarSelections.avatarSelections),
      l_2("workStatus", WorkStatus.type, null, emptyList(), emptyList(), emptyList())
  )

  /**
   * The middle entry pulls in ChatSelections.chatFields, so any change there also changes what
   * addMembers selects here.
   */
  val chatMembersFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      m_2("Chat", listOf("Chat"), emptyList(), ChatSelections.chatFields),
      l_2("members", HashCombiner.notNullList(ChatMemberType.type, generalUserFields, "selections"), null,
          emptyList(),
          emptyList(), generalUserFields)
  )

  /**
   * The argument is named "userIds", plural, while ChatAdminSelections passes a single "userId".
   */
  val addMembersFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      l_2("addMembers", o_2.b(ChatType2.type), null, emptyList(),
          HashCombiner.argumentList("userIds", t_2("userIds"), chatMembersFields, "selections"),
          chatMembersFields)
  )

  val chatFields: List<s_2> = listOf(l_2("chat", o_2.b(ChatMutationType.type), null, emptyList(),
      HashCombiner.argumentList("chatId", t_2("chatId"), addMembersFields, "selections"),
      addMembersFields))
}
