/*
 * Describes a GraphQL mutation that unfavourites one message template in one chat and returns that
 * template's id. Apollo sends document() with the two ID variables written by serializeVariables.
 * It parses the chat result into ChatData3 through ChatAdapter8, using the selections from
 * rootField(). Both ids are non-null strings, matching the ID! declarations in the document.
 */
package app.graphql3

import app.graphql.adapters.ChatAdapter8
import app.graphql.selections5.MessageTemplateSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.Adapters
import app.graphql.adapter.write

data class UnFavourTemplateMessageWithIdMutation(
  val chatId: String,
  val templateId: String,
) : Mutation<ChatData3>{
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
      .selections(MessageTemplateSelections.templateChatSelections)
      .build()

  /**
   * obj(false) reads the chat object directly, without buffering the response first.
   */
  override fun adapter(): Adapter<ChatData3> = ChatAdapter8.obj(false)

  /**
   * The operation name in this text, unFavourTemplateMessageWithId, matches the value returned by
   * name().
   */
  override fun document(): String =
    "mutation unFavourTemplateMessageWithId(\$chatId: ID!, \$templateId: ID!) { chat(chatId: \$chatId) { __typename messageTemplates { __typename template(id: \$templateId) { __typename unfavourite { __typename id } } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    with(writer) {
      // Each ID variable is written as a plain JSON string through the StringAdapter.
      name("chatId")
      Adapters.StringAdapter.write(writer, customScalarAdapters, chatId)
      name("templateId")
      Adapters.StringAdapter.write(writer, customScalarAdapters, templateId)
    }
  }

  override fun id(): String =
    "bf5d81dd85f0ca20f445222aed8d1e7d2ed52151e6c32f56ddaadd1aa0fbb5dd"

  override fun name(): String = "unFavourTemplateMessageWithId"
}
