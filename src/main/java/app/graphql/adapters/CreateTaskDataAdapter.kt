package app.graphql.adapters

import app.graphql3.CreateTaskFields
import app.graphql3.SelfFields
import json.JsonReader
import json.JsonWriter
import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter

/**
 * Maps an object holding "__typename" and "createTask" to SelfFields and back. Both fields are
 * required.
 */
object CreateTaskDataAdapter : JsonAdapter<SelfFields> {
    val responseNames = listOf("__typename", "createTask")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfFields) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("createTask")
        Adapters.obj(TypenameDetailAdapter, true).write(writer, customScalarAdapters, value.createTask)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfFields {
        var _typename: String?  = null
        var _createTask: CreateTaskFields?  = null
        while(true) {
            // selectName gives the index of the matched name in responseNames, so the list order
            // must match these branches. Any other result ends the loop.
            when (reader.selectName(responseNames)) {
                0 -> _typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> _createTask = Adapters.obj(TypenameDetailAdapter, true).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that never appeared stays null, and !! then throws NullPointerException.
        return SelfFields(
                __typename = _typename!!,
                createTask = _createTask!!
        )
    }
}
