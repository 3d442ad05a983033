/*
 * Defines an Apollo mutation that marks a list of chat message ids as delivered. Apollo sends the
 * document and id, writes messageIds through serializeVariables, and parses the reply with the
 * chats mutation adapter. rootField supplies the response selection tree.
 */
package app.graphql.model

import app.graphql.RootMutationType
import app.graphql.adapter.ChatsMutationAdapter
import app.graphql.model.AppChatsMutationData as Data
import app.graphql.selections3.MessagesDeliveredSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

data class SendDeliveryReceiptsMutation(val messageIds: List<Int>) : Mutation<Data> {
    /**
     * The result can be a generic error, a missing message or a non-member error, each with a
     * message, or an async response that carries a request id.
     */
    override fun document(): String = "mutation SendDeliveryReceipts(\$messageIds: [Int!]!) { chatsMutation { __typename messagesDelivered(ids: \$messageIds) { __typename ... on Error { message } ... on MessageNotFound { message } ... on NotMemberOfChat { message } ... on AsyncResponse { requestId } } } }"

    override fun name(): String = "SendDeliveryReceipts"

    override fun id(): String = "da244077d813c9c4ea57046c47f1127fa443a80a5efc269f8f513da70eed7482"

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = RootMutationType.type
        )
            .selections(selections = MessagesDeliveredSelections.__root)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("messageIds")
        // Writes the ids as a JSON array, so listOf(4, 9) becomes [4, 9]. An empty list is still
        // sent, as [].
        IntAdapter.list().toJson(writer, customScalarAdapters, messageIds)
    }

    /**
     * Reads the data object as non-nullable into the chats mutation data.
     */
    override fun adapter(): Adapter<Data> = ChatsMutationAdapter.obj(false)
}
