/*
 * Reads a flat JSON object with a __typename string and a page boolean into a Locating7, and
 * writes those two scalars back. No nested adapters are involved, so both values come straight
 * from StringAdapter and BooleanAdapter as their keys are met.
 */
package app.graphql.adapters

import app.graphql3.Locating7
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PageResultAdapter : Adapter<Any> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename",
      "page")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String? = null
    var page: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> page = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both keys must have been seen; a missing page or __typename makes `!!` throw instead of
    // defaulting page to false.
    return Locating7(
      typename = __typename!!,
      page = page!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val `value` = value as Locating7
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("page")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
