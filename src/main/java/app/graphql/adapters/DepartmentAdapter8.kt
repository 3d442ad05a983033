/*
 * Maps an EscalationLadder7 to and from a JSON object with "__typename", "id" and "department".
 * The two strings are required, while department is an optional nested object read and written by
 * NamedItemAdapter wrapped in obj() and nullable(). fromJson stores each key into its own local
 * and builds the result once selectName no longer returns a listed index.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.Department6
import app.graphql3.EscalationLadder7
import app.graphql.adapter.read
import app.graphql.adapter.write

object DepartmentAdapter8 : Adapter<EscalationLadder7> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "department")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationLadder7)  {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name(RESPONSE_NAMES[1])
        StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name(RESPONSE_NAMES[2])
        NamedItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.department)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationLadder7 {
        var __typename: String? = null
        var id: String? = null
        var department: Department6? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.read(reader, customScalarAdapters)
                1 -> id = StringAdapter.read(reader, customScalarAdapters)
                // nullable() lets a JSON null here yield a null department; an absent key also
                // leaves it null, since the local starts as null.
                2 -> department = NamedItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike department, typename and id go through !!, so missing either one throws
        // NullPointerException.
        return EscalationLadder7(
                typename = __typename!!,
                id = id!!,
                department = department,
        )
    }
}
