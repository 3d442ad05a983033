/*
 * Parses one escalation level object into an EscalationLevel and writes it back with the same
 * keys. The three scalar fields are read with the built-in String and Int adapters, while the
 * member list is handed entry by entry to TypedEntryAdapter. Unlike most sibling adapters this one
 * is typed Adapter<EscalationLevel>, so callers get the concrete type without a cast.
 */
package app.graphql.adapters

import app.graphql3.EscalationLevel
import app.graphql3.EscalationMember
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object EscalationAdapter4 : Adapter<EscalationLevel> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename",
      "id", "level", "escalationMembers")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationLevel {
    var __typename: String? = null
    var id: String? = null
    var level: Int? = null
    var escalationMembers: List<EscalationMember?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> level = IntAdapter.fromJson(reader, customScalarAdapters)
        // The outer nullable() lets the whole list be null, list() reads a JSON array, the inner
        // nullable() allows null entries, and obj(true) buffers each entry object because
        // TypedEntryAdapter rewinds to re-read it.
        3 -> escalationMembers =
            TypedEntryAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<EscalationMember?>?
        else -> break@loop
      }
    }
    // escalationMembers is the only field passed without `!!`, so an absent key yields a null list
    // rather than an exception.
    return EscalationLevel(
      __typename = __typename!!,
      id = id!!,
      level = level!!,
      escalationMembers = escalationMembers
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EscalationLevel
  ) {
    val `value` = value as EscalationLevel
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("level")
    IntAdapter.toJson(writer, customScalarAdapters, value.level)
    writer.name("escalationMembers")
    TypedEntryAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.escalationMembers)
  }
}
