/*
 * Converts a department on call, with its id, name and optional escalation ladders, between JSON
 * and DepartmentsOnCall. Each ladder is read and written by the adapter imported as
 * PublicUserNameFields; the other fields use Apollo's string and int adapters.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj as notNull
import com.apollographql.apollo3.api.nullable
import app.graphql3.DepartmentsOnCall
import app.graphql3.EscalationLadder2 as EscalatedUser
import app.graphql.adapters.EscalationAdapter8 as PublicUserNameFields
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EscalationGroupAdapter : Adapter<DepartmentsOnCall> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartmentsOnCall {
        var __typename: String? = null
        var id: Int? = null
        var name: String? = null
        var escalationLadders: List<EscalatedUser?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // notNull is obj under another name, and true buffers each ladder object. The
                // inner nullable() allows null entries and the outer one a null list, so
                // "escalationLadders": null yields null.
                3 -> escalationLadders = PublicUserNameFields.notNull(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename, id and name must be present or !! throws; escalationLadders is the only
        // field allowed to be missing.
        return DepartmentsOnCall(__typename!!, id!!, name!!, escalationLadders)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepartmentsOnCall) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("escalationLadders")
        // Written whether or not the list is null; a null list goes out as a JSON null.
        PublicUserNameFields.notNull(true).nullable().list().nullable().toJson(writer,
            customScalarAdapters, value.escalationLadders)

    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "escalationLadders")
}
