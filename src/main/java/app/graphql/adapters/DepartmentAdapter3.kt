/*
 * Converts a Locating5 to and from a JSON object with __typename and a nested "department" object.
 * The department goes to ScheduleAdapter through obj(false), which adds the begin and end object
 * calls around it. Reading loops until selectName returns an index outside the two branches.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.DepartmentSchedule
import app.graphql3.Locating5
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DepartmentAdapter3 : Adapter<Locating5> {
    val RESPONSE_NAMES = listOf("__typename", "department")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Locating5) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("department")
        ScheduleAdapter.obj(false).toJson(writer, customScalarAdapters, value.department)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Locating5 {
        var typename: String? = null
        var department: DepartmentSchedule? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> department = ScheduleAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> return Locating5(__typename = typename!!, department = department!!)
            }
        }
    }
}
