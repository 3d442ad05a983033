/*
 * Reads and writes the status fields of a user object, then delegates the same object to
 * NamePartsWithAvatarAdapter for the nested fragment. In fromJson, the loop collects this
 * fragment's own keys, then the reader is rewound so the nested adapter can scan the object again
 * for its own keys. In toJson, the nested fields are written into the same open object after
 * status, so the caller must have begun that object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapters.ScalarTypeAdapter
import com.melvedor.drarolio.api.v1.auth.type.UserStatus
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

object NamePartsWithStatusesFieldsAdapter : Adapter<NamePartsWithStatusesFields> {
  /**
   * Each name's index is the selectName result handled by the matching when branch below.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "role",
    "workStatus",
    "statusExpiryDate",
    "statusDescription",
    "status"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): NamePartsWithStatusesFields {
    var __typename: String? = null
    var role: String? = null
    var workStatus: WorkStatus? = null
    var statusExpiryDate: String? = null
    var statusDescription: String? = null
    var status: UserStatus? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> role = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // workStatus goes through ScalarTypeAdapter.workStatus wrapped in nullable, so a JSON null
        // gives a null WorkStatus.
        2 -> workStatus = Adapters.nullable(ScalarTypeAdapter.workStatus).fromJson(reader, customScalarAdapters)
        3 -> statusExpiryDate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> statusDescription = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> {
          // A JSON null for status fails here at !! instead of leaving status unset.
          val rawStatus = reader.nextString()!!
          // The raw string is matched against each rawValue; a value that matches none becomes
          // UNKNOWN__ rather than throwing.
          status = UserStatus.values().find { it.rawValue == rawStatus } ?: UserStatus.UNKNOWN__
        }
        else -> break@loop
      }
    }
    // The nested fragment is read again from the start of the same object.
    reader.rewind()
    // This must come after the rewind; without it the nested adapter would start at the end of the
    // object and find none of its keys.
    val namePartsWithAvatarUserFields = NamePartsWithAvatarAdapter.fromJson(reader, customScalarAdapters)
    // __typename and status are required; if either key was absent the !! throws a
    // NullPointerException.
    return NamePartsWithStatusesFields(
      __typename = __typename!!,
      role = role,
      workStatus = workStatus,
      statusExpiryDate = statusExpiryDate,
      statusDescription = statusDescription,
      status = status!!,
      namePartsWithAvatarUserFields = namePartsWithAvatarUserFields,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NamePartsWithStatusesFields,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("role")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)

    writer.name("workStatus")
    Adapters.nullable(ScalarTypeAdapter.workStatus).toJson(writer, customScalarAdapters,
        value.workStatus)

    writer.name("statusExpiryDate")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusExpiryDate)

    writer.name("statusDescription")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusDescription)

    writer.name("status")
    // The enum is written by its rawValue, so a value read as UNKNOWN__ is written back with
    // UNKNOWN__'s rawValue, not the original string.
    writer.value(value.status.rawValue)
    // No key name precedes this call: the avatar fragment's keys are merged into the current
    // object instead of nested under one key.
    NamePartsWithAvatarAdapter.toJson(writer, customScalarAdapters,
        value.namePartsWithAvatarUserFields)

  }
}
