/*
 * Converts WorkStatus6 to and from JSON. It holds a type name, an optional status enum, an
 * optional expiry instant, an optional message, an optional alternate contact and a list of reset
 * fields. Both enum kinds go through adapters held by TypeAdapter: workStatus for the status and
 * userStatus for each reset field. The alternate contact goes through alternateContactInstance
 * from UpdateProfileResultAdapter. UserAdapter2 uses this adapter for its required workStatus
 * field.
 */
package app.graphql.adapter

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v2.auth.type.UserStatusField
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import app.graphql.model.AlternateContact2
import app.graphql.model.AlternateContact
import app.graphql.model.WorkStatus6
import app.graphql2.TypeAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object WorkStatusAdapter4 : Adapter<WorkStatus6> {
    val RESPONSE_NAMES = listOf(
            "__typename",
            "status",
            "expiryDate",
            "message",
            "alternateContact",
            "resetFields"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkStatus6) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("status")
        // A null status is written as JSON null through the nullable wrapper.
        TypeAdapter.workStatus.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("expiryDate")
        // expiryDate uses the library Instant adapter wrapped as nullable, so a null expiry writes
        // JSON null.
        KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.expiryDate)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("alternateContact")
        // alternateContact reuses UpdateProfileResultAdapter.alternateContactInstance, so changing that
        // adapter's fields changes this field too.
        UpdateProfileResultAdapter.alternateContactInstance.obj(false).nullable().toJson(writer, customScalarAdapters, value.alternateContact)
        writer.name("resetFields")
        // filterNotNull drops null entries before writing, so a three-item list with one null is
        // written as a two-item array.
        TypeAdapter.userStatus.list().toJson(writer, customScalarAdapters, value.resetFields.filterNotNull())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkStatus6 {
        var typeName: String? = null
        var status: WorkStatusValue? = null
        var expiryDate: kotlinx.datetime.Instant? = null
        var message: String? = null
        var alternateContact: AlternateContact? = null
        var resetFields: List<UserStatusField>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                // The cast narrows the adapter's result to WorkStatusValue?, the type stored in
                // status.
                1 -> status = TypeAdapter.workStatus.nullable().fromJson(reader, customScalarAdapters) as WorkStatusValue?
                2 -> expiryDate = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A null alternateContact in the response stays null, and the cast narrows the
                // result to AlternateContact?.
                4 -> alternateContact = UpdateProfileResultAdapter.alternateContactInstance.obj(false).nullable().fromJson(reader, customScalarAdapters) as AlternateContact?
                5 -> resetFields = TypeAdapter.userStatus.list().fromJson(reader, customScalarAdapters) as List<UserStatusField>
                else -> break
            }
        }
        // Only typeName and resetFields are required. resetFields must be present, and its list is
        // copied into a new ArrayList before it is stored.
        return WorkStatus6(
                typename = typeName!!,
                status = status,
                expiryDate = expiryDate,
                message = message,
                alternateContact = alternateContact,
                resetFields = ArrayList(resetFields!!)
        )
    }
}
