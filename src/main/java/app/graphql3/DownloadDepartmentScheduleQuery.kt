/*
 * Describes the DownloadDepartmentSchedule query, which asks for the downloadable schedule file of
 * one department over a date range. serializeVariables turns the three constructor values into the
 * $departmentId, $startDate and $endDate variables. The reply under
 * locating.department.schedule.downloadFile is parsed into LocatingData6 by ChatLocatingAdapter,
 * using the selections from LocatingSelections2.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.ChatLocatingAdapter
import app.graphql.selections5.LocatingSelections2
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DownloadDepartmentScheduleQuery(
    val departmentId: Int,
    val startDate: String,
    val endDate: String
) : Query<LocatingData6>{
    override fun id(): String = ID

    override fun name(): String = "DownloadDepartmentSchedule"

    // Operation document sent to the server
    override fun document(): String = QUERY_DOCUMENT

    // Root "data" field with the response selections
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(LocatingSelections2.locatingSelections)
        .build()

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // departmentId is an Int rather than an ID, so it is written as a JSON number.
        writer.name("departmentId")
        IntAdapter.toJson(writer, customScalarAdapters, departmentId)
        // Both dates go out as plain strings, and nothing here checks their format before sending.
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, startDate)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, endDate)
    }

    // Response adapter
    override fun adapter(): Adapter<LocatingData6> = ChatLocatingAdapter.obj(false)

    companion object {
        const val ID: String = "1d5cafa83c754f8842440ccd0d32e8d8f93d3f51e3f46eb30ca2c9448ac5a9be"

        // The file is returned as id, url, fileName and mimeType with no fragment spreads, so the
        // document needs no fragment definitions.
        const val QUERY_DOCUMENT: String = "query DownloadDepartmentSchedule(\$departmentId: Int!, \$startDate: String!, \$endDate: String!) { locating { __typename department(id: \$departmentId) { __typename schedule(startDate: \$startDate, endDate: \$endDate) { __typename downloadFile { __typename id url fileName mimeType } } } } }"
    }
}
