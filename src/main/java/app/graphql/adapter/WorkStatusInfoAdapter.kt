/*
 * Reads and writes a WorkStatus7 object, which holds a type name, a work status, an expiry
 * instant, a message, an alternate contact and a list of reset fields. fromJson sends each key to
 * the matching adapter by its index in RESPONSE_KEYS. It takes the enum adapters from TypeAdapter
 * and the contact adapter from UpdateProfileResultAdapter. toJson writes the six keys back in the
 * same order. Only __typename and resetFields must be present; the other four accept JSON null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.model.AlternateContact as AlternateContact3
import app.graphql.model.WorkStatus7
import com.melvedor.drarolio.api.v2.auth.type.UserStatusField as UserStatus
import app.graphql2.TypeAdapter
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object WorkStatusInfoAdapter: Adapter<WorkStatus7> {
    /**
     * Indices 0 to 5 here are the branch numbers in fromJson, so the list and the branches must
     * change together.
     */
    val RESPONSE_KEYS = listOf(
        "__typename",
        "status",
        "expiryDate",
        "message",
        "alternateContact",
        "resetFields",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkStatus7 {
        var __typename: String? = null
        var status: WorkStatusValue? = null
        var expiryDate: kotlinx.datetime.Instant? = null
        var message: String? = null
        var alternateContact: AlternateContact3? = null
        var resetFields: List<UserStatus>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // status may be null in the JSON; nullable() wraps the enum adapter so a JSON null
                // becomes a null status.
                1 -> status = TypeAdapter.workStatus.nullable().fromJson(reader, customScalarAdapters) as WorkStatusValue?
                2 -> expiryDate = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The contact object is optional: nullable() turns a JSON null into null, and
                // obj(false) reads a present contact as a nested object.
                4 -> alternateContact = UpdateProfileResultAdapter.alternateContactInstance.obj(false).nullable().fromJson(reader, customScalarAdapters) as AlternateContact3?
                5 -> resetFields = TypeAdapter.userStatus.list().fromJson(reader, customScalarAdapters) as List<UserStatus>
                else -> break
            }
        }

        // resetFields is required: a response that omits it throws at the !!, while an empty JSON
        // array gives an empty list.
        return WorkStatus7(__typename!!, status, expiryDate, message, alternateContact, resetFields!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkStatus7) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("status")
        TypeAdapter.workStatus.nullable().toJson(writer, customScalarAdapters, value.status)

        writer.name("expiryDate")
        KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.expiryDate)

        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

        writer.name("alternateContact")
        UpdateProfileResultAdapter.alternateContactInstance.obj(false).nullable().toJson(writer, customScalarAdapters, value.alternateContact)

        writer.name("resetFields")
        // Each element is written with TypeAdapter.userStatus, and list() adds the surrounding
        // JSON array.
        TypeAdapter.userStatus.list().toJson(writer, customScalarAdapters, value.resetFields)
    }
}
