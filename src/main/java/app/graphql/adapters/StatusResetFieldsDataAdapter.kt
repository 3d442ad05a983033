package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.fragment.NamePartsWithStatusesFieldsAdapter
import adapters.ScalarTypeAdapter
import app.graphql3.StatusUpdate
import com.melvedor.drarolio.api.v1.auth.type.UserStatusField as UserStatus
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

public object StatusResetFieldsDataAdapter : a_2<StatusUpdate> {
  public val RESPONSE_KEYS = listOf("__typename", "statusResetFields")

  public override fun toJson(
    writer: f_2,
    customScalarAdapters: u_2,
    value: StatusUpdate
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("statusResetFields")
    ScalarTypeAdapter.userStatusField.list().toJson(writer, customScalarAdapters,
        value.statusResetFields)
    NamePartsWithStatusesFieldsAdapter.RESPONSE_NAMES
    // Fragment fields follow this type's own keys through the same writer.
    NamePartsWithStatusesFieldsAdapter.toJson(writer, customScalarAdapters,
        value.namePartsWithStatusesFields)
  }

  public override fun fromJson(reader: e_2, customScalarAdapters: u_2):
      StatusUpdate {
    var typename: String? = null
    var statusResetFields: List<UserStatus>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> statusResetFields = ScalarTypeAdapter.userStatusField.list().fromJson(reader,
            customScalarAdapters)
        else -> {
          // the remaining fields are read by the fragment adapter
          reader.rewind()
          // Any index other than 0 or 1 ends this loop for good, and
          // NamePartsWithStatusesFieldsAdapter reads from there. A typename or statusResetFields
          // key after that point is not assigned by this loop.
          val namePartsWithStatusesFields = NamePartsWithStatusesFieldsAdapter.fromJson(reader,
              customScalarAdapters)
          // Both own fields must have been read before the fragment keys, otherwise the !! throws.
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
