package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.ChatWithMessage
import app.graphql3.MessageWithTemplate
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object MessageAdapter6 : a_2<ChatWithMessage> {
  /**
   * Index 0 is __typename and 1 is message in the when below; reorder both together.
   */
  val RESPONSE_NAMES = listOf("__typename", "message")

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ChatWithMessage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("message")
    TemplateDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.message)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): ChatWithMessage {
    var __typename: String? = null
    var message: MessageWithTemplate? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = TemplateDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // message is mandatory here, unlike role in RoleAdapter; an absent message or __typename
    // throws NullPointerException.
    return ChatWithMessage(
        __typename = __typename!!,
        message = message!!
    )
  }
}
