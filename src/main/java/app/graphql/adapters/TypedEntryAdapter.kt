/*
 * Builds an EscalationMember from an object's __typename plus the fields that UserFieldsAdapter
 * reads from that same object. fromJson scans once for __typename, rewinds, and lets the fragment
 * adapter scan again; this needs a reader that can rewind, which is why EscalationAdapter4 wraps
 * this adapter with obj(true). toJson writes __typename and then the fragment's fields into the
 * same object.
 */
package app.graphql.adapters

import app.graphql.fragment.UserFieldsAdapter
import app.graphql3.EscalationMember
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypedEntryAdapter : Adapter<Any> {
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
    val escalationMemberFields = UserFieldsAdapter.fromJson(reader, customScalarAdapters)
    // Without __typename in the object, `!!` throws after the fragment has already been read.
    return EscalationMember(
      __typename = __typename!!,
      escalationMemberFields = escalationMemberFields
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val `value` = value as EscalationMember
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    UserFieldsAdapter.toJson(writer, customScalarAdapters, value.escalationMemberFields)
  }
}
