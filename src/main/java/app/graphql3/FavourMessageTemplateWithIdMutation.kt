/*
 * Defines the favourMessageTemplateWithId mutation for one template in one chat. Both IDs become
 * variables, and the document reaches the template through chat.messageTemplates.template(id:) and
 * selects only its favourite id. ChatFieldAdapter2 parses the reply into ChatQueryData4.
 */
package app.graphql3

import app.graphql.adapters.ChatFieldAdapter2
import app.graphql.selections5.MessageTemplatesSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Mutation.Data
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FavourMessageTemplateWithIdMutation(
  val chatId: String,
  val templateId: String,
) : Mutation<ChatQueryData4> {
  override fun id(): String = "090b900c6e178eabe58bfc4252ab5e31153f6411307795591e40d0e95ed3a634"

  override fun name(): String = "favourMessageTemplateWithId"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<ChatQueryData4> = ChatFieldAdapter2.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
      .selections(MessageTemplatesSelections.chatSelections)
      .build()

  /**
   * Both keys are written on every call because chatId and templateId are non-null here and
   * declared ID! in the document. A required variable missing from the JSON would make GraphQL
   * reject the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("chatId")
    StringAdapter.toJson(writer, customScalarAdapters, chatId)
    writer.name("templateId")
    StringAdapter.toJson(writer, customScalarAdapters, templateId)
  }

  companion object {
    val OPERATION_DOCUMENT: String = "mutation favourMessageTemplateWithId(\$chatId: ID!, \$templateId: ID!) { chat(chatId: \$chatId) { __typename messageTemplates { __typename template(id: \$templateId) { __typename favourite { __typename id } } } } }"
  }
}
