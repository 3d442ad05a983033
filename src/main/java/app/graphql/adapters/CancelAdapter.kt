/*
 * Turns a JSON object carrying __typename and cancel into an Activated2 and serializes it back.
 * fromJson collects both values by key through selectName and hands the nested cancel object to
 * EscalationAdapter5, then requires both values before construction. toJson emits the same names
 * in fixed order and leaves the enclosing braces to whatever obj() wrapper calls it.
 */
package app.graphql.adapters

import app.graphql3.Activated2
import app.graphql3.EscalationCancel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CancelAdapter : Adapter<Any> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename",
      "cancel")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String? = null
    var cancel: EscalationCancel? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cancel = EscalationAdapter5.obj().fromJson(reader, customScalarAdapters) as EscalationCancel
        else -> break@loop
      }
    }
    // A response without either key fails here with a NullPointerException from `!!`; the JSON
    // __typename lands in the property named typename.
    return Activated2(
      typename = __typename!!,
      cancel = cancel!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val `value` = value as Activated2
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("cancel")
    EscalationAdapter5.obj().toJson(writer, customScalarAdapters, value.cancel)
  }
}
