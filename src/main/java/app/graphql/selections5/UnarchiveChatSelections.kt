/*
 * Builds the selection tree for unarchiving a chat: chat(chatId) nests unarchive, which returns
 * the chat's id, type and organizationId. The three lists are declared innermost first so each
 * parent refers to a child that is already built.
 */
package app.graphql.selections5

import app.graphql.types.ChatMutationType
import app.graphql.types.ChatType2
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import x1.j
import x1.l_2
import x1.o_2
import x1.t_2

/**
 * In chatFieldsSelections below, organizationId is the only field typed without o_2.b.
 */
object UnarchiveChatSelections {
    /*

          chat(
            chatId: $chatId
          ) {
            unarchive {
              __typename
              id
              type
              organizationId
            }
            __typename
          }

     */
    val chatFieldsSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.idType), null, emptyList(), emptyList(), emptyList()),
        l_2("type", o_2.b(ChatType.type), null, emptyList(), emptyList(), emptyList()),
        l_2("organizationId", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * unarchive takes no argument; the chat it acts on is picked by the enclosing chat entry's
     * chatId.
     */
    val unarchiveSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("unarchive", o_2.b(ChatType2.type), null, emptyList(), emptyList(), chatFieldsSelections)
    )

    /**
     * Root entry; chatId comes from the variable of the same name, the only variable this tree
     * uses.
     */
    val unarchiveChatSelections = listOf(
        l_2(
            "chat",
            o_2.b(ChatMutationType.type),
            null,
            emptyList(),
            listOf(
                j(
                    "chatId",
                    t_2("chatId")
                )
            ),
            unarchiveSelections
        )
    )
}
