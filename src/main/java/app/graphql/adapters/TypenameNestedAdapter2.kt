/*
 * Converts Respond, a __typename plus the message fields fragment, to and from JSON, and serves as
 * the respond field of RespondWrapperAdapter. fromJson scans for __typename, rewinds, and lets
 * MessageFieldsAdapter.read read the same object again. That caller wraps this adapter with
 * obj(true), buffering the object that gets reread.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.MessageFieldsAdapter
import app.graphql3.Respond
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object TypenameNestedAdapter2 : Adapter<Respond> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Respond) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // The fragment's fields are written into the same object right after __typename, under no key
    // of their own.
    MessageFieldsAdapter.write(writer, customScalarAdapters, value.messageFields)
  }


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Respond {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without rewinding, MessageFieldsAdapter would begin after the fields the loop already
    // consumed.
    reader.rewind()
    val messageFields = MessageFieldsAdapter.read(reader, customScalarAdapters)

    return Respond(
        typename = typename!!,
        messageFields = messageFields
    )
  }

}
