/*
 * Builds the unmuteChat mutation for one chat id. It sends the id as a single ID! variable and
 * parses the result into ChatMuteQueryData through ChatAdapter9.
 */
package app.graphql3

import app.graphql.adapters.ChatAdapter9
import app.graphql.selections5.UnmuteChatSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Unmutes a chat
 */
data class UnmuteChatMutation(
    /**
     * The id of the chat to unmute
     */
    val chatId: String,
) : Mutation<ChatMuteQueryData> {
  override fun id(): String = "49de1fb23a522879f088d176dfc44695c76d232c7d8eec2e93323c66045b9383"

  override fun name(): String = "unmuteChat"

  /**
   * The categories to unmute are fixed in the document as the list [messages,system], so only the
   * chat id varies between requests.
   */
  override fun document(): String =
      "mutation unmuteChat(${'$'}chatId: ID!) { chat(chatId: ${'$'}chatId) { __typename unmute(types: [messages,system]) } }"

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
      .selections(UnmuteChatSelections.chatSelections as List<CompiledSelection>)
      .build()

  /**
   * Writes the single required variable. The key chatId must match $chatId in the document, or the
   * server receives no value for it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("chatId")
    StringAdapter.toJson(writer, customScalarAdapters, chatId)
  }

  override fun adapter(): Adapter<ChatMuteQueryData> = ChatAdapter9.obj()
}
