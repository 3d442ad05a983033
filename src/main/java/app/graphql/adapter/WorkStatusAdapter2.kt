/*
 * Converts a user's work status object to WorkStatus8 and back, and UserAdapter uses it for the
 * workStatus field. Enum-like fields go through the workStatus and userStatus adapters from
 * TypeAdapter's companion. The expiry date goes through the kotlinx Instant adapter imported under
 * the name expiryDateType, and alternateContact goes through AlternateContactAdapter. Only
 * __typename and resetFields are required; the other four fields fall back to null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import kotlinx.datetime.Instant
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter as expiryDateType
import app.graphql.model.AlternateContactFields
import app.graphql.model.WorkStatus8
import app.graphql2.TypeAdapter.Companion.userStatus
import app.graphql2.TypeAdapter.Companion.workStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.PublicUserRefAdapters.AlternateContactAdapter

internal object WorkStatusAdapter2 : Adapter<WorkStatus8> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkStatus8 {
    var typename: String? = null
    var status: WorkStatusValue? = null
    var expiryDate: Instant? = null
    var message: String? = null
    var alternateContact: AlternateContactFields? = null
    var resetFields: List<com.melvedor.drarolio.api.v2.auth.type.UserStatusField>? = null
    while (true) {
      // Branches 1 to 4 all wrap their adapter in nullable(), so a JSON null or an absent field
      // leaves status, expiryDate, message or alternateContact null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> status = workStatus.nullable().fromJson(reader, customScalarAdapters) as WorkStatusValue?
        2 -> expiryDate = expiryDateType.nullable().fromJson(reader, customScalarAdapters)
        3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // resetFields, on the next branch, uses list() without nullable(), so it must be a JSON
        // array. An empty array still passes the check below.
        4 -> alternateContact = AlternateContactAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as AlternateContactFields?
        5 -> resetFields = userStatus.list().fromJson(reader, customScalarAdapters) as List<com.melvedor.drarolio.api.v2.auth.type.UserStatusField>
        else -> break
      }
    }

    // A missing __typename or resetFields throws here, and each check also smart-casts its local
    // for the constructor.
    typename!!
    resetFields!!

    return WorkStatus8(
      __typename = typename,
      status = status,
      expiryDate = expiryDate,
      message = message,
      alternateContact = alternateContact,
      resetFields = resetFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WorkStatus8
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("status")
    // The nullable wrapper writes a null status as JSON null, so toJson mirrors fromJson field for
    // field.
    workStatus.nullable().toJson(writer, customScalarAdapters, value.status)
    writer.name("expiryDate")
    expiryDateType.nullable().toJson(writer, customScalarAdapters, value.expiryDate)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("alternateContact")
    AlternateContactAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.alternateContact)
    writer.name("resetFields")
    userStatus.list().toJson(writer, customScalarAdapters, value.resetFields)
  }

  val RESPONSE_NAMES =
    listOf("__typename", "status", "expiryDate", "message", "alternateContact", "resetFields")
}
