package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.GeneralUserAvatarSelections
import app.graphql.types.ChatAdminMutationType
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

/** Selection sets for the `chat.admin.removeMember` mutation. */
object ChatAdminSelections {
  /**
   * Same entries as ChatMembersSelections.generalUserFields, but kept as its own list.
   */
  val generalUserFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      m_2.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(GeneralUserAvatarSelections.avatarSelections).build(),
      l_2.Builder("workStatus", WorkStatus.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
  )

  /**
   * Only id and members come back here, not the wider chat fields that ChatMembersSelections
   * requests.
   */
  val chatMembersFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("members", HashCombiner.notNullList(ChatMemberType.type, generalUserFields, "selections")).alias(null).condition(emptyList()).arguments(emptyList()).selections(generalUserFields).build()
  )

  /**
   * Takes a single userId, where addMembers takes userIds.
   */
  val removeMemberFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("removeMember", ChatType2.type.notNull()).alias(null).condition(emptyList()).arguments(HashCombiner.argumentList("userId", t_2("userId"), chatMembersFields, "selections")).selections(chatMembersFields).build()
  )

  /**
   * admin sits between chat and removeMember and has no arguments of its own; chatId is bound one
   * level up.
   */
  val adminFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("admin", ChatAdminMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(removeMemberFields).build()
  )

  /**
   * adminFields must be declared above this, since object properties initialize in order.
   */
  val chatFields: List<s_2> = listOf(l_2.Builder("chat", ChatMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(HashCombiner.argumentList("chatId", t_2("chatId"), adminFields, "selections")).selections(adminFields).build())
}
