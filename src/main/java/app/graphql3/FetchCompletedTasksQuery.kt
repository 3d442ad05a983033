/*
 * Describes the fetchCompletedTasks GraphQL query, which lists completed tasks with their
 * TaskFields fragment data. It takes no variables, so Apollo sends document() unchanged and parses
 * the reply into TasksData2 with the adapter from adapter(). Because there is no per-instance
 * state, equals and hashCode make all instances interchangeable.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.TasksFieldAdapter
import app.graphql.selections5.TaskSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FetchCompletedTasksQuery : Query<TasksData2>{
    /**
     * Unbuffered object adapter that reads the top-level data object into TasksData2.
     */
    override fun adapter(): Adapter<TasksData2> = TasksFieldAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(TaskSelections.tasksQuery).build()

    override fun id(): String = "0902462231898d45d537a82ab0bf48a5e09d15c8e39fb4d85835da2c4468e25e"

    override fun name(): String = "fetchCompletedTasks"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // the query takes no variables
    }

    /**
     * TaskFields spreads NamePartsWithAvatarUserFields, which spreads NamePartsUserFields, so all
     * three fragments must be defined in the document.
     */
    override fun document(): String = "query fetchCompletedTasks { tasks { __typename completed { __typename ...TaskFields } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment TaskFields on Task { __typename id name description mrn createdBy { __typename ...NamePartsWithAvatarUserFields } assignedTo { __typename ...NamePartsWithAvatarUserFields } dueDate status createdAt }"

    /**
     * Equality depends only on the runtime class, so any two FetchCompletedTasksQuery instances
     * are equal, while a subclass instance is not.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == FetchCompletedTasksQuery::class.java

    /**
     * A constant hash taken from the class, consistent with equals treating every instance as the
     * same.
     */
    override fun hashCode(): Int = FetchCompletedTasksQuery::class.hashCode()
}
