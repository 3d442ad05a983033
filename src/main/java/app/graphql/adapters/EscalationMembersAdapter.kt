/*
 * Decodes the ActivatedLevel object in two passes over the same JSON object. The first pass picks
 * out __typename and an optional list of escalation members. The reader then rewinds, and
 * ActivatedLevelFieldsAdapter reads the fragment's fields. toJson writes the two named fields and
 * then has the fragment adapter add its fields to the same object, without a nested name.
 */
package app.graphql.adapters

import app.graphql.api.list
import app.graphql.api.nullable
import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import app.graphql.fragment.ActivatedLevelFieldsAdapter
import app.graphql3.ActivatedLevel
import app.graphql3.EscalationMember
import app.graphql.adapters.TypedEntryAdapter as EscalationMemberAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EscalationMembersAdapter : Adapter<ActivatedLevel> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivatedLevel {
    var __typename: String? = null
    var escalationMembers: List<EscalationMember?>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and each of its elements may be null, and the cast gives the result the
        // declared element type.
        1 -> escalationMembers = EscalationMemberAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<EscalationMember?>?
        else -> break@loop
      }
    }

    // The fragment's fields are read again from the start of the object.
    reader.rewind()
    val activatedLevelFields = ActivatedLevelFieldsAdapter.fromJson(reader, customScalarAdapters)

    // Only __typename is required, so a missing escalationMembers stays null.
    return ActivatedLevel(__typename!!, escalationMembers, activatedLevelFields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivatedLevel) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("escalationMembers")
    EscalationMemberAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.escalationMembers)

    // The fragment's fields follow the named ones within the same object.
    ActivatedLevelFieldsAdapter.toJson(writer, customScalarAdapters, value.activatedLevelFields)
  }

  val RESPONSE_NAMES = listOf("__typename", "escalationMembers")
}
