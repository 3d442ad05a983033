/*
 * Converts task JSON to TaskFields and back, using nullable locals that selectName fills and that
 * are checked with !! at construction. createdBy and assignedTo are read with obj(true), which
 * buffers each object so that the rewind inside CreatedByAdapter and AssignedToAdapter can read it
 * again for the nested user fragment. status goes through TaskStatusLookup instead of an enum
 * search. toJson emits every field in RESPONSE_NAMES order.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.TaskStatusLookup
import com.melvedor.drarolio.api.v1.auth.type.TaskStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TaskFieldsAdapter : Adapter<TaskFields> {
    /**
     * Positions here must match the numbered branches in fromJson, so id at index 1 must stay in
     * step with the IntAdapter branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "name",
        "description",
        "mrn",
        "createdBy",
        "assignedTo",
        "dueDate",
        "status",
        "createdAt",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            TaskFields {
        // description, mrn, assignedTo and dueDate may remain null. Every other local must be
        // filled, or construction throws.
        var __typename: String? = null
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var mrn: String? = null
        var createdBy: CreatedBy? = null
        var assignedTo: AssignedTo? = null
        var dueDate: String? = null
        var status: TaskStatus? = null
        var createdAt: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                        __typename = StringAdapter.fromJson(reader,
                        customScalarAdapters) as String
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters) as Int
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                3 -> description = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters) as String?
                4 -> mrn = NullableStringAdapter.fromJson(reader, customScalarAdapters) as
                        String?
                5 -> {
                    // createdBy takes no nullable() wrapper, unlike assignedTo.
                    createdBy =
                            CreatedByAdapter.obj(true).fromJson(reader,
                            customScalarAdapters) as CreatedBy
                }
                6 -> {
                    // The extra nullable() wrapper matches the nullable assignedTo; createdBy is
                    // non-null.
                    assignedTo =
                            AssignedToAdapter.obj(true).nullable().fromJson(reader,
                            customScalarAdapters) as AssignedTo?
                }
                7 -> dueDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        as String?
                8 -> {
                    // The raw string is handed to TaskStatusLookup.fromRawValue, and a null from
                    // nextString fails at the !! before that call.
                    val _rawValue = reader.nextString()!!
                    status = TaskStatusLookup.fromRawValue(_rawValue)
                }
                9 -> createdAt =
                        StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // A task object that lacks createdBy, for instance, throws at createdBy!!, while a missing
        // assignedTo simply leaves null.
        return TaskFields(
        __typename=__typename!!, id=id!!, name=name!!, description=description, mrn=mrn, createdBy=createdBy!!, assignedTo=assignedTo, dueDate=dueDate, status=status!!, createdAt=createdAt!!
    )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TaskFields
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("mrn")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mrn)
        writer.name("createdBy")
        // This uses the same obj(true) wrapper as reading, so the CreatedBy fields are written
        // inside their own nested object.
        CreatedByAdapter.obj(true).toJson(writer, customScalarAdapters, value.createdBy)
        writer.name("assignedTo")
        // A null assignedTo is written as JSON null, and any other value becomes a nested object
        // in the same way as createdBy.
        AssignedToAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.assignedTo)
        writer.name("dueDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.dueDate)
        writer.name("status")
        // status is written as its rawValue string.
        writer.value(value.status.rawValue)
        writer.name("createdAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
}
