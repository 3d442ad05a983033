package app.graphql3

import app.dispatch2.Adapter
import app.graphql.adapters.TaskListAdapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.FieldNode
import app.graphql.api.Query
import app.graphql.selections5.AssignedTasksSelections
import app.graphql.types.QueryType
import app.json.JsonWriter2

class FetchMyAssignedTasksQuery : Query {
    override fun id(): String {
        return "d990a72185f38f85c68c848cef470df70ed9aaee75a4e27dd13eb7c9e57704c5"
    }

    override fun name(): String {
        return "fetchMyAssignedTasks"
    }

    override fun rootField(): FieldNode {
        val compiledType = QueryType.getType()
        val type = QueryType.getType()
        val selections = AssignedTasksSelections.getTaskFields()
        val fields = AssignedTasksSelections.getTasksFields()
        return FieldNode("data", type, null, emptyList(), emptyList(), fields)
    }

    /**
     * document() declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {}

    override fun responseFields(): Adapter<Any?> {
        return Adapters.adapter(TaskListAdapter, false)
    }

    override fun document(): String {
        // Fragment definitions follow the operation; each one reached through TaskFields must be
        // present or the document is rejected.
        return "query fetchMyAssignedTasks { tasks { __typename assignedToMe { __typename ...TaskFields } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment TaskFields on Task { __typename id name description mrn createdBy { __typename ...NamePartsWithAvatarUserFields } assignedTo { __typename ...NamePartsWithAvatarUserFields } dueDate status createdAt }"
    }

    // The query has no variables, so all instances are equal
    override fun equals(other: Any?): Boolean {
        // Compares exact classes, so a subclass instance never equals this one, and null gives
        // false.
        return other != null && other.javaClass == FetchMyAssignedTasksQuery::class.java
    }

    /**
     * Every instance returns the same hash, consistent with equals treating all instances as
     * equal.
     */
    override fun hashCode(): Int {
        return FetchMyAssignedTasksQuery::class.hashCode()
    }
}
