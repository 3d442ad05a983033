package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.MessageFieldsAdapter
import app.graphql3.Respond
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Parses Respond as __typename followed by message fields from MessageFieldsAdapter.
 * RespondWrapperAdapter uses it for its respond field.
 */
object TypenameNestedAdapter2 : a_2<Respond> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: Respond) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    MessageFieldsAdapter.toJson(writer, customScalarAdapters, value.messageFields)
  }


  override fun fromJson(reader: e_2, customScalarAdapters: u_2): Respond {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Keep the loop, this call and the fragment read in this order, as in the other fragment
    // adapters.
    reader.rewind()
    val messageFields = MessageFieldsAdapter.fromJson(reader, customScalarAdapters)

    return Respond(
        typename = typename!!,
        messageFields = messageFields
    )
  }

}
