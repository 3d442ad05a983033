/*
 * Handles an AssignedTasks value, whose assignedToMe field is a JSON array of objects each parsed
 * by ViewerQueryAdapter; TaskListAdapter reaches it through its tasks field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql3.AssignedTasks
import app.graphql3.AssignedToMe as ViewerQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object AssignedToMeAdapter : Adapter<AssignedTasks> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "assignedToMe"
    )
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssignedTasks) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("assignedToMe")
        // list() writes the whole assignedToMe list as one JSON array, so an empty list becomes []
        // and the key stays present for fromJson.
        ViewerQueryAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.assignedToMe)
    }
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignedTasks {
        var typename: String? = null
        var assignedToMe: List<ViewerQuery>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each array element before ViewerQueryAdapter parses it, unlike
                // the streaming obj(false).
                1 -> assignedToMe = ViewerQueryAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty array gives an empty list and passes the !! check; only a missing key throws.
        return AssignedTasks(
            __typename = typename!!,
            assignedToMe = assignedToMe!!
        )
    }
}
