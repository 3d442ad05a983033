/*
 * Converts a status update between JSON and StatusUpdate: a typename, a list of reset status
 * fields and the fields of a name-parts-with-statuses fragment. ScalarTypeAdapter.userStatusField
 * converts each status field to the type imported as UserStatus. The fragment shares the update's
 * JSON object, so toJson passes it to NamePartsWithStatusesFieldsAdapter after its own keys.
 * fromJson rewinds the reader once its own keys run out, so the fragment adapter parses the whole
 * object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.fragment.NamePartsWithStatusesFieldsAdapter
import adapters.ScalarTypeAdapter
import app.graphql3.StatusUpdate
import com.melvedor.drarolio.api.v1.auth.type.UserStatusField as UserStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

public object StatusResetFieldsDataAdapter : Adapter<StatusUpdate> {
  public val RESPONSE_KEYS = listOf("__typename", "statusResetFields")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StatusUpdate
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("statusResetFields")
    // Neither the list nor its elements are nullable; the list is written as a JSON array of the
    // scalar values.
    ScalarTypeAdapter.userStatusField.list().toJson(writer, customScalarAdapters,
        value.statusResetFields)
    NamePartsWithStatusesFieldsAdapter.RESPONSE_NAMES
    // The fragment adapter's toJson writes into the current object, after statusResetFields.
    NamePartsWithStatusesFieldsAdapter.toJson(writer, customScalarAdapters,
        value.namePartsWithStatusesFields)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatusUpdate {
    var typename: String? = null
    var statusResetFields: List<UserStatus>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Reads a JSON array, passing each element through the userStatusField adapter.
        1 -> statusResetFields = ScalarTypeAdapter.userStatusField.list().fromJson(reader,
            customScalarAdapters)
        else -> {
          // the remaining fields are read by the fragment adapter
          reader.rewind()
          // Reached when selectName returns -1 at the end of the object; after the rewind, the
          // fragment adapter starts from the first key, including __typename and
          // statusResetFields.
          val namePartsWithStatusesFields = NamePartsWithStatusesFieldsAdapter.fromJson(reader,
              customScalarAdapters)
          // Returns from inside the loop; a missing typename or statusResetFields throws on !!
          // even though the fragment was parsed.
          return StatusUpdate(
            __typename = typename!!,
            statusResetFields = statusResetFields!!,
            namePartsWithStatusesFields = namePartsWithStatusesFields
          )
        }
      }
    }
  }
}
