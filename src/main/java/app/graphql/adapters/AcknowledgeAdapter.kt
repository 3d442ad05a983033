/*
 * Decodes and encodes the Activated object, which holds a __typename string and a nested
 * acknowledge object handled by AcknowledgeResultAdapter. fromJson fills both fields by name and
 * requires both, and toJson writes them back in the same order.
 */
package app.graphql.adapters

import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import app.graphql3.Acknowledge
import app.graphql3.Activated
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AcknowledgeAdapter : Adapter<Activated> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Activated {
    var typename: String? = null
    var acknowledge: Acknowledge? = null


    loop@ while (true) {
      // Each branch number is a position in RESPONSE_NAMES, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> acknowledge = AcknowledgeResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // An absent field leaves its variable null, so `!!` throws NullPointerException.
    return Activated(typename!!, acknowledge!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Activated) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("acknowledge")
    AcknowledgeResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.acknowledge)
  }

  val RESPONSE_NAMES = listOf("__typename", "acknowledge")
}
