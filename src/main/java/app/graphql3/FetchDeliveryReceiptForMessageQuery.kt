/*
 * An Apollo query that asks for the users a chat message was delivered to, returning each
 * receipt's user name parts, message id and timestamp. serializeVariables writes chatId and
 * messageId, ChatWithMessageAdapter parses the response into ChatQueryData6, and rootField exposes
 * the DeliveryReceiptSelections tree used to read and write the normalized cache. id, document and
 * name all return the companion constants, so the three stay consistent for every instance.
 */
package app.graphql3

import app.graphql.adapters.ChatWithMessageAdapter
import app.graphql.selections5.DeliveryReceiptSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FetchDeliveryReceiptForMessageQuery(
    val chatId: String,
    val messageId: Int
) : Query<ChatQueryData6> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes chatId, then messageId, as JSON fields; their names must match the $chatId and
   * $messageId variables declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("chatId")
    StringAdapter.toJson(writer, customScalarAdapters, chatId)

    writer.name("messageId")
    IntAdapter.toJson(writer, customScalarAdapters, messageId)
  }

  override fun adapter(): Adapter<ChatQueryData6> = ChatWithMessageAdapter.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = QueryType.type
    )
        .selections(
            selections = DeliveryReceiptSelections.chatReceiptQuery
        )
        .build()
  }

  companion object {
    /**
     * A hash that identifies OPERATION_DOCUMENT, so the two must be changed together.
     */
    const val OPERATION_ID: String =
        "4670e06efabc25107b5c68b3be759608a4b6f888303916c222480f1945919a5b"

    val OPERATION_DOCUMENT: String =
        "query fetchDeliveryReceiptForMessage(\$chatId: ID!, \$messageId: Int!) { chat(chatId: \$chatId) { __typename message(id: \$messageId) { __typename deliveredTo { __typename ...DeliveryReceiptFields } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment DeliveryReceiptFields on DeliveryReceipt { __typename user { __typename ...NamePartsUserFields } messageId timestamp }"

    val OPERATION_NAME: String = "fetchDeliveryReceiptForMessage"
  }
}
