package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.ChatsMutation
import app.graphql.model.AppChatsMutationData as ChatsMutationData
import app.graphql.model.ErrorResult
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * The data of the SendDeliveryReceipts mutation: chatsMutation with its messagesDelivered result,
 * whose union is read by OrganizationUnionAdapter.ADAPTER_18.
 */
object ChatsMutationAdapter : a_2<ChatsMutationData> {

  val RESPONSE_NAMES = listOf("chatsMutation")

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): ChatsMutationData {
    var chatsMutation: ChatsMutation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> chatsMutation = MessagesDeliveredAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChatsMutationData(chatsMutation = chatsMutation!!)
  }

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ChatsMutationData) {
    writer.name("chatsMutation")
    MessagesDeliveredAdapter.obj(false).toJson(writer, customScalarAdapters, value.chatsMutation)
  }

  object MessagesDeliveredAdapter : a_2<ChatsMutation> {

    val RESPONSE_NAMES = listOf("__typename", "messagesDelivered")

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): ChatsMutation {
      var typeName: String? = null
      var messagesDelivered: ErrorResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> messagesDelivered = OrganizationUnionAdapter.ADAPTER_18.obj(false).fromJson(reader, customScalarAdapters) as ErrorResult
          else -> break
        }
      }
      return ChatsMutation(__typename = typeName!!, messagesDelivered = messagesDelivered!!)
    }

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ChatsMutation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("messagesDelivered")
      OrganizationUnionAdapter.ADAPTER_18.obj(false).toJson(writer, customScalarAdapters, value.messagesDelivered)
    }
  }
}
