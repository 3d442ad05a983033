/*
 * Creates an EscalationLadder4 by reading __typename, rewinding, and letting
 * EscalationPolicyAdapter read the same object again for escalationLaddersFields. Only a
 * rewindable, buffered reader supports that second pass. When writing, the fragment's fields are
 * emitted directly after __typename with no nested key, so the output stays one flat object like
 * the input.
 */
package app.graphql.adapters

import app.graphql.fragment.EscalationPolicyAdapter
import app.graphql3.EscalationLadder4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypedValueAdapter : Adapter<Any> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val escalationLaddersFields = EscalationPolicyAdapter.fromJson(reader, customScalarAdapters)
    // The JSON __typename is stored as typename; a missing key makes `!!` throw.
    return EscalationLadder4(
      typename = __typename!!,
      escalationLaddersFields = escalationLaddersFields
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val `value` = value as EscalationLadder4
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    EscalationPolicyAdapter.toJson(writer, customScalarAdapters, value.escalationLaddersFields)
  }
}
