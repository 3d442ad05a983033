package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.types.ChatMutationType
import app.graphql.types.ChatType2
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import helpers.HashCombiner
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledSelection as s_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/** Selection sets for the `chat.archive` mutation. */
object ArchiveChatSelections {
  /**
   * Minimal chat shape: id, type and organizationId, with organizationId typed as an int, not an
   * ID.
   */
  val chatFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("type", ChatType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("organizationId", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
  )

  /**
   * archive takes no arguments; the chat is chosen by chatId on the outer field.
   */
  val archiveFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("archive", ChatType2.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(chatFields).build()
  )

  /**
   * Named chatQueryFields because chatFields in this object already holds the archived chat's
   * selections.
   */
  val chatQueryFields: List<s_2> = listOf(l_2.Builder("chat", ChatMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(HashCombiner.argumentList("chatId", t_2("chatId"), archiveFields, "selections")).selections(archiveFields).build())
}
