/*
 * Converts a DelegatedTasks object made of its __typename string and a list of delegated entries,
 * each handled by SelfWrapperAdapter2. On reading the fields may arrive in any order, while
 * writing emits __typename first and then the list.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql3.DelegatedTasks
import app.graphql3.SelfTask
import app.graphql3.DelegatedTask
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DelegatedAdapter : Adapter<DelegatedTasks> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
        "delegated"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DelegatedTasks {
        var delegated: List<DelegatedTask>? = null
        var str: String? = null
        while (true) {
            val token: Int = reader.selectName(RESPONSE_FIELDS)
            if (token == 0) {
                str = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else {
                if (token != 1) {
                    break
                }
                // obj(true) buffers each list element so that its adapter may re-read it, and
                // list() applies that wrapper to every element of the JSON array.
                delegated = SelfWrapperAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
            }
        }
        // Both fields are required. An absent field makes !! throw, while an empty array yields an
        // empty list.
        return DelegatedTasks(str!!, delegated!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DelegatedTasks) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("delegated")
        SelfWrapperAdapter2.obj(true).list()
            .toJson(writer, customScalarAdapters, value.delegated)
    }
}
