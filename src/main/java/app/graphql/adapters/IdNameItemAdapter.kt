/*
 * Maps Code to a flat JSON object with __typename, an Int id and a String name; apart from the
 * typename property name it matches IdNameEntityAdapter field for field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.Code
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object IdNameItemAdapter : Adapter<Code> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "id",
    "name"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Code) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Code {
    var typename: String? = null
    var id: Int? = null
    var name: String? = null
    // Duplicate keys are accepted: for {"id":1,"id":2} the second assignment wins and id ends as
    // 2.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three values must have appeared, or the matching !! throws a NullPointerException.
    return Code(
      typename = typename!!,
      id = id!!,
      name = name!!
    )
  }
}
