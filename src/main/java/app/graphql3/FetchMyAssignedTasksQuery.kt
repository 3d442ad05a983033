/*
 * Describes the fetchMyAssignedTasks query for the Apollo client. The client sends the fixed id or
 * the document text, writes no variables, and parses the response into TasksData through
 * TaskListAdapter. rootField gives the selection tree read from AssignedTasksSelections. Because
 * the query takes no input, every instance is interchangeable, and equals and hashCode reflect
 * that.
 */
package app.graphql3

import app.graphql.adapters.TaskListAdapter
import app.graphql.selections5.AssignedTasksSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class FetchMyAssignedTasksQuery : Query<TasksData> {
    /**
     * A fixed string that identifies this exact operation; it has to stay in step with document().
     */
    override fun id(): String {
        return "d990a72185f38f85c68c848cef470df70ed9aaee75a4e27dd13eb7c9e57704c5"
    }

    override fun name(): String {
        return "fetchMyAssignedTasks"
    }

    override fun rootField(): CompiledField {
        val compiledType = QueryType.type
        val type = QueryType.type
        val selections = AssignedTasksSelections.taskFields
        val fields = AssignedTasksSelections.tasksFields
        // The root field is always named data and typed as the query root, with its selections
        // taken from AssignedTasksSelections.tasksFields.
        return CompiledField.Builder("data", type).selections(fields).build()
    }

    /**
     * Left empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    override fun adapter(): Adapter<TasksData> {
        // Passing false means the adapter is not buffered, so the object is read in stream order.
        return TaskListAdapter.obj(false)
    }

    override fun document(): String {
        // TaskFields uses NamePartsWithAvatarUserFields, which in turn uses NamePartsUserFields,
        // so all three fragments must be sent together with the query.
        return "query fetchMyAssignedTasks { tasks { __typename assignedToMe { __typename ...TaskFields } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment TaskFields on Task { __typename id name description mrn createdBy { __typename ...NamePartsWithAvatarUserFields } assignedTo { __typename ...NamePartsWithAvatarUserFields } dueDate status createdAt }"
    }

    // The query has no variables, so all instances are equal
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == FetchMyAssignedTasksQuery::class.java
    }

    override fun hashCode(): Int {
        // Hashing on the class keeps hashCode consistent with equals, which matches any instance
        // of this class.
        return FetchMyAssignedTasksQuery::class.hashCode()
    }
}
