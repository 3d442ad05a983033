/*
 * Converts an object with __typename, id and a members array into PromoteMemberPayload and back.
 * Members are parsed one at a time by WorkStatusAdapter inside a buffered ObjectAdapter, because
 * that adapter rewinds each member to read its name fragment. All three keys are required when
 * reading.
 */
package app.graphql.adapters

import app.graphql3.PromoteMemberPayload
import app.graphql3.MemberSummary
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MembersGroupAdapter : Adapter<PromoteMemberPayload> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PromoteMemberPayload {
    var __typename: String? = null
    var id: String? = null
    var members: List<MemberSummary>? = null
    // Branch numbers 0, 1 and 2 are positions in RESPONSE_NAMES. Keys may come in any order, and
    // any other selectName result stops the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Buffering (true) keeps each member object replayable for the rewind() in
        // WorkStatusAdapter.
        2 -> members =
            ListAdapter(ObjectAdapter(WorkStatusAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing __typename, id or members throws at the matching !!, while an empty members array
    // yields an empty list.
    return PromoteMemberPayload(__typename!!, id!!, members!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PromoteMemberPayload,
  ): Unit {
    // Fields are written in RESPONSE_NAMES order, so the output reads back through fromJson
    // unchanged.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("members")
    ListAdapter(ObjectAdapter(WorkStatusAdapter, true)).toJson(writer, customScalarAdapters, value.members)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "members")
}
