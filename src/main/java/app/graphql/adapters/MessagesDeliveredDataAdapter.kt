package app.graphql.adapters

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.ChatMessagesDelivered
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

public object MessagesDeliveredDataAdapter : a_2<ChatMessagesDelivered> {
  public val RESPONSE_KEYS = listOf("__typename", "messagesDelivered")

  public override fun toJson(
    writer: f_2,
    customScalarAdapters: u_2,
    value: ChatMessagesDelivered
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("messagesDelivered")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.messagesDelivered)
  }

  public override fun fromJson(reader: e_2, customScalarAdapters: u_2):
      ChatMessagesDelivered {
    var typename: String? = null
    // This is a nullable Boolean so that an absent key stays distinct from false until the !!
    // below rejects it.
    var messagesDelivered: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> messagesDelivered = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing typename or messagesDelivered key throws NullPointerException rather than
    // defaulting to false.
    return ChatMessagesDelivered(
      __typename = typename!!,
      messagesDelivered = messagesDelivered!!
    )
  }
}
