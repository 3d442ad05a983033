/*
 * Converts EscalationLadder5, a ladder record with an id, an optional department and a required
 * organization reference, between response JSON and Kotlin. DepartmentAdapter7 handles the
 * department object and IdentifiedAdapter the organization object, in both directions. fromJson
 * gathers fields in any order by their index in RESPONSE_NAMES and then builds the value. toJson
 * writes the four fields in list order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql3.EscalationLadder5
import app.graphql3.OrganizationRef
import app.graphql3.Department3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

object OrganizationDepartmentAdapter : Adapter<EscalationLadder5> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "department",
        "organization",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationLadder5 {
        var __typename: String? = null
        var id: String? = null
        var department: Department3? = null
        var organization: OrganizationRef? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null department through as null. An absent department
                // also stays null, since no !! is applied to it below.
                2 -> department = DepartmentAdapter7.obj(false).nullable().fromJson(reader, customScalarAdapters)
                3 -> organization = Adapters.obj(IdentifiedAdapter, false).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // __typename, id and organization are required, and each throws NullPointerException
        // through !! when missing. __typename is passed to the typename parameter.
        return EscalationLadder5(
            typename = __typename!!,
            id = id!!,
            department = department,
            organization = organization!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationLadder5) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("department")
        DepartmentAdapter7.obj(false).nullable().toJson(writer, customScalarAdapters, value.department)
        writer.name("organization")
        IdentifiedAdapter.obj(false).toJson(writer, customScalarAdapters, value.organization)
    }
}
