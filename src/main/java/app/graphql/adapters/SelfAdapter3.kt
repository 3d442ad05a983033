/*
 * Reads the top-level self field into a SelfData8 and writes it back. The nested object goes
 * through AcceptInviteAdapter wrapped by obj(), which opens and closes that object because
 * AcceptInviteAdapter only handles its inner fields.
 */
package app.graphql.adapters

import app.graphql3.SelfData8
import app.graphql3.Self5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object SelfAdapter3 : Adapter<Any> {
  public val RESPONSE_NAMES: List<String> = listOf("self")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var self: Self5? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> self = AcceptInviteAdapter.obj().fromJson(reader, customScalarAdapters) as Self5
        else -> break@loop
      }
    }
    // If the response lacks self, `!!` throws rather than producing a SelfData8.
    return SelfData8(
      self = self!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val `value` = value as SelfData8
    writer.name("self")
    AcceptInviteAdapter.obj().toJson(writer, customScalarAdapters, value.self)
  }
}
