/*
 * Converts an escalation ladder entry, with __typename, id and an optional department object, into
 * EscalationLadder6 and back. The department goes to IdNameEntityAdapter through nullable(), so a
 * JSON null department becomes a null property and is written back as null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql3.Department5
import app.graphql3.EscalationLadder6
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DepartmentAdapter2 : Adapter<EscalationLadder6> {
    /**
     * The order here matches the tokens 0, 1 and 2 that fromJson tests.
     */
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
        "id",
        "department"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationLadder6 {
        var s: String? = null
        var t: String? = null
        var department: Department5? = null
        while (true) {
            val token: Int = reader.selectName(RESPONSE_FIELDS)
            if (token == 0) {
                s = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else if (token == 1) {
                t = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else {
                // Token 2 is the last handled name, so any other value stops reading.
                if (token != 2) {
                    break
                }
                department = IdNameEntityAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
            }
        }
        // __typename and id are required through !!, but department stays null when it is absent
        // or null.
        return EscalationLadder6(s!!, t!!, department)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationLadder6) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("department")
        IdNameEntityAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.department)
    }
}
