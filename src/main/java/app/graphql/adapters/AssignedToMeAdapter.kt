package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql3.AssignedTasks
import app.graphql3.AssignedToMe as ViewerQuery
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object AssignedToMeAdapter : a_2<AssignedTasks> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "assignedToMe"
    )
    
    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: AssignedTasks) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("assignedToMe")
        // Each list element uses ViewerQueryAdapter wrapped with true, unlike the false used for
        // single-object fields in this package. Reading must use the same wrapping.
        ViewerQueryAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.assignedToMe)
    }
    
    override fun fromJson(reader: e_2, customScalarAdapters: u_2): AssignedTasks {
        var typename: String? = null
        var assignedToMe: List<ViewerQuery>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> assignedToMe = ViewerQueryAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent assignedToMe throws through !!. An empty list is accepted as is.
        return AssignedTasks(
            __typename = typename!!,
            assignedToMe = assignedToMe!!
        )
    }
}
