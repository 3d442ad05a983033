package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.DepartmentSchedule
import app.graphql3.Locating5
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Serializes Locating5 with its nested department schedule. Both fields are required, and a
 * missing one throws NullPointerException on build.
 */
object DepartmentAdapter3 : a_2<Locating5> {
    val RESPONSE_NAMES = listOf("__typename", "department")

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: Locating5) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("department")
        ScheduleAdapter.obj(false).toJson(writer, customScalarAdapters, value.department)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): Locating5 {
        var typename: String? = null
        var department: DepartmentSchedule? = null
        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES. A repeated field keeps its last
            // value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> department = ScheduleAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> return Locating5(__typename = typename!!, department = department!!)
            }
        }
    }
}
