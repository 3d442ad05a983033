/*
 * Converts a department-like object into Department6 and back. The JSON keys id and name are
 * stored under the property names departmentId and departmentName. For example, an object with
 * `__typename` "T", id 3 and name "N" becomes typename "T", departmentId 3 and departmentName "N",
 * and toJson writes the same three keys back.
 */
package app.graphql.adapters

import app.graphql3.Department6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedItemAdapter : Adapter<Department6> {
    val RESPONSE_NAMES = listOf("__typename", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Department6 {
        var __typename: String? = null
        var departmentId: Int? = null
        var departmentName: String? = null
        // Keys are matched by position in RESPONSE_NAMES: `__typename` is 0, id is 1 and name is
        // 2. Any other selectName result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // id is read through IntAdapter, so the value must be a JSON number that fits an
                // Int, not a string.
                1 -> departmentId = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> departmentName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Each of the three values is required; if one is missing, !! throws.
        return Department6(
            typename = __typename!!,
            departmentId = departmentId!!,
            departmentName = departmentName!!
        )
    }

    /**
     * Writes the original JSON key names, not the property names, so reading the output gives back
     * an equal Department6.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Department6) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.departmentId)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.departmentName)
    }
}
