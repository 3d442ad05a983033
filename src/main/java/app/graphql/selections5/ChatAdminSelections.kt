/*
 * Builds the selection tree for removing a member through a chat's admin entry. The levels run
 * chat, admin, removeMember, the chat's id and members, and then each member's fields. Each list
 * nests the one declared above it, so the order must stay as is. Only the "chat" and
 * "removeMember" levels go through HashCombiner.argumentList, taking "chatId" and "userId".
 */
package app.graphql.selections5

import app.graphql.selections4.GeneralUserAvatarSelections
import app.graphql.types.ChatAdminMutationType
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
import com.apollographql.apollo3.api.list

/** Selection sets for the `chat.admin.removeMember` mutation. */
object ChatAdminSelections {
  /**
   * The "GeneralUser" entry names FullUser, PublicUser and ChatMember and takes its entries from
   * GeneralUserAvatarSelections.avatarSelections. This list is separate from
   * ChatMembersSelections.generalUserFields, so editing one leaves the other unchanged.
   */
  val generalUserFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      m_2("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), emptyList(),
          GeneralUserAvatarSelections.avatarSelections),
      l_2("workStatus", WorkStatus.type, null, emptyList(), emptyList(), emptyList())
  )

  /**
   * generalUserFields goes both into HashCombiner.notNullList with ChatMemberType.type and in as
   * the members entry's last argument.
   */
  val chatMembersFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      l_2("id", o_2.b(ScalarTypes.idType), null, emptyList(), emptyList(), emptyList()),
      l_2("members", HashCombiner.notNullList(ChatMemberType.type, generalUserFields, "selections"), null,
          emptyList(),
          emptyList(), generalUserFields)
  )

  val removeMemberFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      l_2("removeMember", o_2.b(ChatType2.type), null, emptyList(),
          HashCombiner.argumentList("userId", t_2("userId"), chatMembersFields, "selections"),
          chatMembersFields)
  )

  val adminFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      l_2("admin", o_2.b(ChatAdminMutationType.type), null, emptyList(), emptyList(),
          removeMemberFields)
  )

  val chatFields: List<s_2> = listOf(l_2("chat", o_2.b(ChatMutationType.type), null, emptyList(),
      HashCombiner.argumentList("chatId", t_2("chatId"), adminFields, "selections"),
      adminFields))
}
