/*
 * Describes the archiveChat mutation for Apollo. It sends one chatId variable, asks for the chat's
 * archive object (id, type, organizationId), and ChatAdapter6 parses the reply into ChatData6,
 * imported here as Data.
 */
package app.graphql3

import app.graphql.adapters.ChatAdapter6
import app.graphql.selections5.ArchiveChatSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql3.ChatData6 as Data
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ArchiveChatMutation(
  val chatId: String,
) : Mutation<Data> {
  override fun id(): String = "80d71cc432c9e89f436819f4ef863be2593313e9b6883957fc682712b2fbad17"

  override fun name(): String = "archiveChat"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = ChatAdapter6.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
      .selections(ArchiveChatSelections.chatQueryFields)
      .build()

  /**
   * Apollo calls this with the writer already inside the variables object. The key written here
   * must match $chatId in OPERATION_DOCUMENT, or the required ID! variable is left unset and the
   * server rejects the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("chatId")
    StringAdapter.toJson(writer, customScalarAdapters, chatId)
  }

  companion object {
    val OPERATION_DOCUMENT: String = "mutation archiveChat(\$chatId: ID!) { chat(chatId: \$chatId) { __typename archive { __typename id type organizationId } } }"
  }
}
