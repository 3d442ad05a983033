package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.ChatSelections
import app.graphql.selections4.GeneralUserAvatarSelections
import app.graphql.types.ChatMemberType
import app.graphql.types.ChatMutationType
import app.graphql.types.ChatType2
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import helpers.HashCombiner
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledSelection as s_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/** Selection sets for the `chat.addMembers` mutation. */
object ChatMembersSelections {
  /**
   * Same entries as ChatAdminSelections.generalUserFields: the GeneralUser avatar selections plus
   * workStatus.
   */
  val generalUserFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      m_2.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(GeneralUserAvatarSelections.avatarSelections).build(),
      l_2.Builder("workStatus", WorkStatus.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
  )

  /**
   * Pulls the full ChatSelections.chatFields under the Chat entry, whereas ChatAdminSelections
   * asks only for id and members.
   */
  val chatMembersFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      m_2.Builder("Chat", listOf("Chat")).condition(emptyList()).selections(ChatSelections.chatFields).build(),
      l_2.Builder("members", HashCombiner.notNullList(ChatMemberType.type, generalUserFields, "selections")).alias(null).condition(emptyList()).arguments(emptyList()).selections(generalUserFields).build()
  )

  /**
   * Both the argument and the variable it reads are named userIds.
   */
  val addMembersFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("addMembers", ChatType2.type.notNull()).alias(null).condition(emptyList()).arguments(HashCombiner.argumentList("userIds", t_2("userIds"), chatMembersFields, "selections")).selections(chatMembersFields).build()
  )

  /**
   * Outermost entry; chatId picks the chat, giving the nesting chat, addMembers, members.
   */
  val chatFields: List<s_2> = listOf(l_2.Builder("chat", ChatMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(HashCombiner.argumentList("chatId", t_2("chatId"), addMembersFields, "selections")).selections(addMembersFields).build())
}
