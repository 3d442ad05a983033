/*
 * Builds the selection tree for archiving a chat as nested lists of s_2 entries. chatFields sits
 * inside archiveFields, which sits inside the single "chat" entry of chatQueryFields. Kotlin
 * initializes object properties from top to bottom, so each list has to stay below every list it
 * nests, or it would read null.
 */
package app.graphql.selections5

import app.graphql.types.ChatMutationType
import app.graphql.types.ChatType2
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import helpers.HashCombiner
import x1.l_2
import x1.o_2
import x1.s_2
import x1.t_2

/** Selection sets for the `chat.archive` mutation. */
object ArchiveChatSelections {
  val chatFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      l_2("id", o_2.b(ScalarTypes.idType), null, emptyList(), emptyList(), emptyList()),
      l_2("type", o_2.b(ChatType.type), null, emptyList(), emptyList(), emptyList()),
      l_2("organizationId", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList())
  )

  val archiveFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      l_2("archive", o_2.b(ChatType2.type), null, emptyList(), emptyList(), chatFields)
  )

  /**
   * archiveFields is passed twice: once to HashCombiner.argumentList with the "chatId" name, and
   * once as the last argument. Both uses therefore share one list.
   */
  val chatQueryFields: List<s_2> = listOf(l_2("chat", o_2.b(ChatMutationType.type), null, emptyList(),
      HashCombiner.argumentList("chatId", t_2("chatId"), archiveFields, "selections"),
      archiveFields))
}
