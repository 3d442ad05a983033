/*
 * Builds RespondMessageFields from one object. Only __typename is read directly, and every other
 * field goes to MessageFieldsAdapter after the reader is rewound. The rewind needs the buffered
 * reader that RespondMutationAdapter supplies through obj(true).
 */
package app.graphql.adapters

import app.graphql.fragment.MessageFieldsAdapter
import app.graphql3.RespondMessageFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object RespondPayloadAdapter : Adapter<RespondMessageFields> {

  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): RespondMessageFields {
    var typeName: String? = null


    // Only __typename is read here, and the loop exits once selectName returns no index from the
    // list.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop

      }
    }

    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    val messageFields = reader.run {
      MessageFieldsAdapter.fromJson(this, customScalarAdapters)
    }


    // Throws if the object carried no __typename.
    return RespondMessageFields(
      typename = typeName!!,messageFields = messageFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RespondMessageFields
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // The fragment's fields go into the same object after __typename, with no object boundary of
    // their own.
    MessageFieldsAdapter.toJson(writer, customScalarAdapters, value.messageFields)

  }
}
