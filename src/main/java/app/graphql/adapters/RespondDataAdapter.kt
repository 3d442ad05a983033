/*
 * Converts a result between JSON and Template5: a typename and a required respond object.
 * TypenameWrapperAdapter handles the respond object through obj(true), so that nested object is
 * buffered as a whole before its adapter reads it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.RespondResult
import app.graphql3.Template5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

public object RespondDataAdapter : Adapter<Template5> {
  public val RESPONSE_KEYS = listOf("__typename", "respond")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Template5
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("respond")
    // The buffered object adapter is used here too, matching fromJson.
    TypenameWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.respond)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Template5 {
    var typename: String? = null
    var respond: RespondResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Buffering reads the whole respond object before TypenameWrapperAdapter parses it.
        1 -> respond = TypenameWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: a missing key leaves null, and !! throws.
    return Template5(
      __typename = typename!!,
      respond = respond!!
    )
  }
}
