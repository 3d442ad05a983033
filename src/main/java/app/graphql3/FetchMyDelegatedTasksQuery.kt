/*
 * Describes a GraphQL query with no variables that asks for the delegated list under tasks,
 * reading each entry through the TaskFields fragment and its nested user fragments. A client sends
 * it using name, id and document, then reads the reply into TaskListData with adapter, following
 * the selection tree that rootField builds. Since the query holds no state, every instance is
 * equal to every other and all share one hash code.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.TasksAdapter
import app.graphql.selections5.DelegatedTasksSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FetchMyDelegatedTasksQuery() : Query<TaskListData>{

    public override fun name(): String = "fetchMyDelegatedTasks"

    /**
     * Fixed id string returned as is; nothing in this class derives it from document.
     */
    public override fun id(): String =
            "9362e389b625e62b9bb354b469830eb80e3c652cc9baf6979d59c18a27c53849"

    // Operation document sent to the server
    public override fun document(): String =
            "query fetchMyDelegatedTasks { tasks { __typename delegated { __typename ...TaskFields } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment TaskFields on Task { __typename id name description mrn createdBy { __typename ...NamePartsWithAvatarUserFields } assignedTo { __typename ...NamePartsWithAvatarUserFields } dueDate status createdAt }"

    // Adapter that reads the response data
    public override fun adapter(): Adapter<TaskListData> = TasksAdapter.obj(false)

    // Root field of the response
    public override fun rootField(): CompiledField {
        // The root is named data on the Query type and takes its child selections from
        // DelegatedTasksSelections.tasksFields.
        return CompiledField.Builder("data", QueryType.type)
            .selections(DelegatedTasksSelections.tasksFields)
            .build()
    }

    /**
     * Uses the class hash so that it agrees with equals below: equal instances must hash alike.
     */
    public override fun hashCode(): Int = this::class.hashCode()

    /**
     * Equal to any other instance of exactly this class, whatever its identity; null is never
     * equal.
     */
    public override fun equals(other: Any?): Boolean = other != null &&
            other::class == this::class

    // The query has no variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    }

}
