/*
 * Serializes SelfFields, a JSON object with a __typename string and a createTask object, in both
 * directions. The nested CreateTaskFields value goes through TypenameDetailAdapter wrapped by obj
 * with true, on write and on read alike, so both directions use one shape. fromJson gathers the
 * two fields in locals and builds SelfFields after the loop.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.CreateTaskFields
import app.graphql3.SelfFields
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object CreateTaskDataAdapter : Adapter<SelfFields> {
    /**
     * Indices 0 and 1 of this list drive the when in fromJson; any other selectName result leaves
     * the loop.
     */
    val responseNames = listOf("__typename", "createTask")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfFields) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("createTask")
        // The same obj(TypenameDetailAdapter, true) wrapper appears in fromJson, so any change to
        // how createTask is wrapped must be made in both places.
        Adapters.obj(TypenameDetailAdapter, true).write(writer, customScalarAdapters, value.createTask)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfFields {
        var _typename: String?  = null
        var _createTask: CreateTaskFields?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> _createTask = Adapters.obj(TypenameDetailAdapter, true).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename and createTask are both required; a missing one leaves its local null and !!
        // throws NullPointerException.
        return SelfFields(
                typename = _typename!!,
                createTask = _createTask!!
        )
    }
}
