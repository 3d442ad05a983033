/*
 * Converts a work status object to WorkStatusWithAlternateContact and back; the object carries an
 * optional expiry date, message and alternate contact plus a list of reset fields. Status and
 * reset-field values go through TypeAdapter.workStatus and TypeAdapter.userStatus, and the expiry
 * date through KotlinxInstantAdapter. The contact object goes through
 * UpdateProfileResultAdapter.alternateContactInstance wrapped in obj(). Only __typename and
 * resetFields are required; every other field accepts JSON null or absence.
 */
package app.graphql.adapter

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.model.AlternateContact
import app.graphql.model.WorkStatusWithAlternateContact
import com.melvedor.drarolio.api.v2.auth.type.UserStatusField as UserStatusValue
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import app.graphql2.TypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkStatusWithAlternateContactAdapter : Adapter<WorkStatusWithAlternateContact> {
    val RESPONSE_NAMES = listOf("__typename", "status", "expiryDate", "message", "alternateContact", "resetFields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkStatusWithAlternateContact {
        var typeName: String? = null
        var status: WorkStatusValue? = null
        var expiryDate: kotlinx.datetime.Instant? = null
        var message: String? = null
        var alternateContact: AlternateContact? = null
        var resetFields: List<UserStatusValue?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                // status is wrapped in nullable(), so a JSON null is accepted, and the cast gives
                // it the local's type.
                1 -> status = TypeAdapter.workStatus.nullable().fromJson(reader, customScalarAdapters) as WorkStatusValue?
                2 -> expiryDate = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The contact is wrapped in obj() and nullable(), so a JSON null contact yields
                // null instead of being passed to the nested adapter.
                4 -> alternateContact = UpdateProfileResultAdapter.alternateContactInstance.obj().nullable().fromJson(reader, customScalarAdapters) as AlternateContact?
                5 -> resetFields = TypeAdapter.userStatus.list().fromJson(reader, customScalarAdapters) as List<UserStatusValue?>
                else -> break
            }
        }

        // resetFields is copied into a new ArrayList. A missing resetFields key makes its !!
        // throw, so {"__typename":"W"} fails even though every other field may be absent.
        return WorkStatusWithAlternateContact(
            typeName!!,
            status,
            expiryDate,
            message,
            alternateContact,
            ArrayList(resetFields!!)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WorkStatusWithAlternateContact,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("status")
        TypeAdapter.workStatus.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("expiryDate")
        KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.expiryDate)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("alternateContact")
        UpdateProfileResultAdapter.alternateContactInstance.obj().nullable().toJson(writer, customScalarAdapters, value.alternateContact)
        writer.name("resetFields")
        // filterNotNull drops null entries before writing, so a list read as [A, null] is written
        // back as [A].
        TypeAdapter.userStatus.list().toJson(writer, customScalarAdapters, value.resetFields.filterNotNull())
    }
}
