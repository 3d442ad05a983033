/*
 * Describes the SendReadReceipts mutation, which sends a list of message ids to the messagesRead
 * field of chatsMutation. serializeVariables writes the ids as a JSON array of ints, and
 * document() gives the mutation text. adapter() parses the response into ChatsMutationData. The
 * result union is either an error type with a message or an AsyncResponse that carries a
 * requestId.
 */
package app.graphql.model

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.apollographql.apollo3.api.Adapter
import app.graphql.RootMutationType
import app.graphql.adapter.ChatsMutationResponseAdapter
import app.graphql.selections3.MessagesReadSelections
import com.apollographql.apollo3.api.CompiledField

/**
 * messageIds is declared non-null in the document, so it is always written. An empty list is sent
 * as [].
 */
data class SendReadReceiptsMutation(
  public val messageIds: List<Int>,
) : Mutation<ChatsMutationData> {
  public override fun rootField(): CompiledField {
    val `type`: CompiledType = RootMutationType.type
    val `arguments`: List<CompiledArgument> = emptyList()
    val `conditions`: List<CompiledCondition> = emptyList()
    // The compiled selections come from MessagesReadSelections and sit under the root mutation
    // type.
    val `selections`: List<CompiledSelection> = MessagesReadSelections.messageErrorFields
    return CompiledField.Builder("data", `type`)
      .alias(null)
      .arguments(`arguments`)
      .condition(`conditions`)
      .selections(`selections`)
      .build()
  }

  public override fun adapter(): Adapter<ChatsMutationData> =
      ChatsMutationResponseAdapter.obj(false)

  public override fun document(): String =
      "mutation SendReadReceipts(${'$'}messageIds: [Int!]!) { chatsMutation { __typename messagesRead(ids: ${'$'}messageIds) { __typename ... on Error { message } ... on MessageNotFound { message } ... on NotMemberOfChat { message } ... on AsyncResponse { requestId } } } }"

  public override fun name(): String = "SendReadReceipts"

  public override fun id(): String = "f8ebddc4ca342e5f1708dae50efb12adfda6befe190f0208d02b8ae1d29b0639"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("messageIds")
    // IntAdapter.list() writes each element in turn. For example, listOf(4, 7) becomes
    // "messageIds": [4, 7].
    IntAdapter.list().toJson(writer, customScalarAdapters, messageIds)
  }
}
