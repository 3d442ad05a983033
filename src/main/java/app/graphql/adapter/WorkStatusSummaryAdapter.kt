/*
 * Converts a work status summary, made of a type name and an optional status value, to WorkStatus3
 * and back. The status is read and written by TypeAdapter.workStatus wrapped in nullable(), so a
 * JSON null status becomes null and a null status is written as null. Only __typename is required.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.nullable
import app.graphql.model.WorkStatus3
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import app.graphql2.TypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkStatusSummaryAdapter : Adapter<WorkStatus3> {
    val RESPONSE_NAMES = listOf("__typename", "status")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): WorkStatus3 {
        var typeName: String? = null
        var status: WorkStatusValue? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                // The result is cast to WorkStatusValue?, the type this local stores. If the key
                // is absent, status stays null, just as it would for a JSON null.
                1 -> status = TypeAdapter.workStatus.nullable().fromJson(reader, customScalarAdapters) as WorkStatusValue?
                else -> break
            }
        }

        return WorkStatus3(
            typeName!!,
            status
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WorkStatus3,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("status")
        TypeAdapter.workStatus.nullable().toJson(writer, customScalarAdapters, value.status)
    }
}
