/*
 * Converts DepartmentSchedule, which holds a __typename and an optional schedule object that
 * DownloadFileDataAdapter reads and writes. nullable() lets schedule be null in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql3.DepartmentSchedule
import app.graphql3.ScheduleDownload
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ScheduleAdapter : Adapter<DepartmentSchedule> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
        "schedule"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartmentSchedule {
        var s: String? = null
        var t: ScheduleDownload? = null
        while (true) {
            val token: Int = reader.selectName(RESPONSE_FIELDS)
            if (token == 0) {
                s = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else {
                if (token != 1) {
                    break
                }
                // With obj(false).nullable(), a JSON null becomes a null ScheduleDownload, and
                // otherwise the nested object is opened and parsed.
                t = DownloadFileDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
            }
        }
        // Only __typename is checked with !!, so a missing schedule key leaves t null, just as an
        // explicit null does.
        return DepartmentSchedule(s!!, t)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepartmentSchedule) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("schedule")
        // A null schedule is written as a JSON null under the schedule key rather than being
        // omitted.
        DownloadFileDataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.schedule)
    }
}
