/*
 * Apollo mutation that unarchives a chat by its string id and reads back the chat's id, type and
 * organizationId from the unarchive field. serializeVariables writes chatId as the only variable.
 * ChatDataAdapter3 decodes the reply into ChatData, and rootField holds the compiled selections
 * rooted at the Mutation type.
 */
package app.graphql3

import app.graphql.adapters.ChatDataAdapter3
import app.graphql.selections5.UnarchiveChatSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.Adapters

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
data class UnArchiveChatMutation(val chatId: String) :
    Mutation<ChatData> {
  override fun id(): String = "43e23886b3283177a1ec09af9264812c7afb9967f0ecb6e19763be31aa46fc80"

  override fun name(): String = "unArchiveChat"

  /**
   * chatId is declared ID!, which GraphQL carries as a string, so the Kotlin property is a String.
   * The fields selected under unarchive are the only chat data the reply returns.
   */
  override fun document(): String =
      "mutation unArchiveChat(\$chatId: ID!) { chat(chatId: \$chatId) { __typename unarchive { __typename id type organizationId } } }"

  override fun rootField(): CompiledField = UnArchiveChatMutation.rootField

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("chatId")
    // Always written, since the ID! variable has no default value.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, chatId)
  }

  /**
   * The false argument matches the obj(false) calls of the other operations here.
   */
  override fun adapter(): Adapter<ChatData> = Adapters.obj(ChatDataAdapter3, false)

  companion object {
    // Compiled once for the class, rooted at the Mutation type under the data key.
    val rootField =
        CompiledField.Builder("data", MutationType.type)
            .selections(UnarchiveChatSelections.unarchiveChatSelections)
            .build()
  }
}
