/*
 * Converts Template2, holding __typename and a required respond object of type Respond, to and
 * from JSON. respond goes through TypenameNestedAdapter2 wrapped with obj(true). The buffering
 * matters because that adapter calls rewind on its reader to read the message fragment after its
 * __typename scan.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.Respond
import app.graphql3.Template2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object RespondWrapperAdapter : Adapter<app.graphql3.Template2> {
  val RESPONSE_NAMES = listOf("__typename", "respond")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.Template2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("respond")
    TypenameNestedAdapter2.obj(true).toJson(writer, customScalarAdapters, value.respond)
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql3.Template2 {
    var typename: String? = null
    var respond: app.graphql3.Respond? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> respond = TypenameNestedAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response lacking __typename or respond throws at !! here instead of producing a partial
    // Template2.
    return Template2(
        typename = typename!!,
        respond = respond!!
    )
  }
}
