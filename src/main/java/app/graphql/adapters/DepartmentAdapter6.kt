/*
 * Converts between a LocatingDepartment and a JSON object carrying "__typename" plus a nested
 * "department". ScheduleAdapter2, reached through adapterOf, reads and writes the nested object,
 * and the read result is cast to Department4. Both fields must be present for fromJson to succeed.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import app.graphql3.Department4
import app.graphql3.LocatingDepartment
import util.collections.ListUtils

object DepartmentAdapter6 : JsonAdapter<LocatingDepartment> {
    val RESPONSE_NAMES = ListUtils.of("__typename", "department")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingDepartment {
        var _typename: String? = null
        var _department: Department4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // If ScheduleAdapter2 yields a type other than Department4, the cast throws
                // ClassCastException.
                1 -> _department = adapterOf(ScheduleAdapter2, false).fromJson(reader, customScalarAdapters) as Department4
                else -> break
            }
        }
        // Missing either name throws NullPointerException from !!. A repeated name keeps its last
        // value.
        return LocatingDepartment(
                typename = _typename!!,
                department = _department!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocatingDepartment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("department")
        // Writing uses the same adapterOf(ScheduleAdapter2, false) pairing as reading, so both
        // directions agree on the nested shape.
        adapterOf(ScheduleAdapter2, false).toJson(writer, customScalarAdapters, value.department)

    }
}
