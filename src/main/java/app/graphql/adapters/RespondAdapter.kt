/*
 * Converts Template, holding __typename and a required respond object of type Respond2, to and
 * from JSON. In both directions the respond object goes to ObjectWithTypenameAdapter wrapped with
 * obj(true), which buffers that nested object before the adapter reads it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.Respond2
import app.graphql3.Template
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object RespondAdapter : Adapter<app.graphql3.Template> {
  /**
   * List order sets the indices selectName returns: 0 for __typename and 1 for respond.
   */
  val RESPONSE_NAMES = listOf("__typename", "respond")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.Template) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("respond")
    ObjectWithTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.respond)
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql3.Template {
    var typename: String? = null
    var respond: app.graphql3.Respond2? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> respond = ObjectWithTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either field is missing from the response, !! throws, so a Template is never built
    // half-filled.
    return Template(
        typename = typename!!,
        respond = respond!!
    )
  }
}
