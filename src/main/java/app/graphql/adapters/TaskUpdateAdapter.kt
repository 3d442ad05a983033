/*
 * Converts Task3, the task object that TaskAdapter uses, which holds a __typename and a required
 * update object handled by TypenameWrapperTwoAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.Task3
import app.graphql3.Update
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TaskUpdateAdapter : Adapter<Task3> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
        "update"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Task3 {
        var s: String? = null
        var update: Update? = null
        while (true) {
            val token: Int = reader.selectName(RESPONSE_FIELDS)
            if (token == 0) {
                s = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else {
                if (token != 1) {
                    break
                }
                // obj(true) buffers the update object first so that its adapter can re-read it,
                // unlike the unbuffered read one level up in TaskAdapter.
                update = TypenameWrapperTwoAdapter.obj(true).fromJson(reader, customScalarAdapters)
            }
        }
        // update is required, so a missing key makes the !! throw, and a duplicate key keeps the
        // last value.
        return Task3(s!!, update!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Task3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("update")
        // Writing uses the same wrapper, so update is emitted as a nested object.
        TypenameWrapperTwoAdapter.obj(true).toJson(writer, customScalarAdapters, value.update)
    }
}
