/*
 * Reads a tasks object's type name and its delegated list, buffering each task before
 * SelfWrapperAdapter2 reads it, and requires both fields. Writing repeats the two names in order
 * and nests each task in its own object.
 */
package app.graphql.adapters

import app.graphql3.DelegatedTask
import app.graphql3.DelegatedTasks
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * The "tasks" object of fetchMyDelegatedTasks: __typename and the delegated tasks, each entry
 * buffered so that SelfWrapperAdapter2 can rewind to read its TaskFields.
 */
object TasksFragmentDefinitionAdapter : Adapter<DelegatedTasks> {
    /**
     * Branch 0 and branch 1 of fromJson follow this order, so a new name needs a branch at its
     * index.
     */
    val RESPONSE_NAMES = listOf("__typename", "delegated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DelegatedTasks {
        var typename: String? = null
        var delegated: List<DelegatedTask>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each array element is one task, and an empty array gives an empty list.
                1 -> delegated = SelfWrapperAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field is missing, the !! throws NullPointerException.
        return DelegatedTasks(typename!!, ArrayList(delegated!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DelegatedTasks) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The tasks are written back through the same buffered adapter, each as a nested object.
        writer.name("delegated")
        @Suppress("UNCHECKED_CAST")
        SelfWrapperAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.delegated as List<DelegatedTask>)
    }
}
