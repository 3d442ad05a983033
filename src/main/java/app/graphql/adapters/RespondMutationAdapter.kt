/*
 * Reads and writes a Template4 object whose required respond field is parsed by
 * RespondPayloadAdapter.
 */
package app.graphql.adapters

import app.graphql3.RespondMessageFields
import app.graphql3.Template4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object RespondMutationAdapter : Adapter<Template4> {

  /**
   * The positions in this list are the indices selectName returns to the when below.
   */
  private val RESPONSE_NAMES = listOf<String>("__typename", "respond")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Template4 {
    var typeName: String? = null
    var respond: RespondMessageFields? = null


    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the respond object, which RespondPayloadAdapter needs because it
        // rewinds the reader to parse message fragment fields.
        1 -> respond = RespondPayloadAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop

      }
    }

    // Throws at the !! when either field was absent.
    return Template4(
      __typename = typeName!!,
      respond = respond!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Template4
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("respond")
    // Writing goes through the same buffered wrapper, which also opens and closes the respond
    // object.
    RespondPayloadAdapter.obj(true).toJson(writer, customScalarAdapters, value.respond)

  }
}
