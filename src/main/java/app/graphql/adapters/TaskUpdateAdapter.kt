package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.Task3
import app.graphql3.Update
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Adapter for Task3: __typename and update are both required.
 */
object TaskUpdateAdapter : a_2<Task3> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
        "update"
    )

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): Task3 {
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
                // A repeated update field replaces the earlier value.
                update = TypenameWrapperTwoAdapter.obj(true).fromJson(reader, customScalarAdapters)
            }
        }
        // Throws NullPointerException if either field was never read.
        return Task3(s!!, update!!)
    }

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: Task3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("update")
        TypenameWrapperTwoAdapter.obj(true).toJson(writer, customScalarAdapters, value.update)
    }
}
