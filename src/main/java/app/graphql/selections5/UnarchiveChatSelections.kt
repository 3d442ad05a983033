package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.types.ChatMutationType
import app.graphql.types.ChatType2
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/**
 * Selections for unarchiving a chat. The chat field takes chatId, and its unarchive field returns
 * the updated chat.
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
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("type", ChatType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("organizationId", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )

    /**
     * Alongside __typename, the single field unarchive returns the chat's id, type and
     * organizationId.
     */
    val unarchiveSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("unarchive", ChatType2.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(chatFieldsSelections).build()
    )

    /**
     * The chatId argument is paired with the name "chatId". Renaming either string breaks that
     * pairing.
     */
    val unarchiveChatSelections = listOf(
        l_2.Builder("chat", ChatMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                j(
                    "chatId",
                    t_2("chatId")
                )
            )).selections(unarchiveSelections).build()
    )
}
