package app.graphql3

import app.graphql.adapters.TasksFieldAdapter
import app.graphql.selections5.TaskSelections
import app.graphql.types.QueryType
import x1.S_2
import x1.c_2
import x1.l_2
import x1.u_2

/**
 * Takes no variables, so every instance describes the same query, and equality depends on class
 * alone.
 */
class FetchCompletedTasksQuery : S_2 {
    override fun b(): Bd.f_2 = c_2.c(TasksFieldAdapter, false)

    override fun a(): l_2 = l_2("data", QueryType.type, null, emptyList(), emptyList(), TaskSelections.tasksQuery)

    override fun id(): String = "0902462231898d45d537a82ab0bf48a5e09d15c8e39fb4d85835da2c4468e25e"

    override fun name(): String = "fetchCompletedTasks"

    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        // the query takes no variables
    }

    /**
     * NamePartsUserFields must stay defined because NamePartsWithAvatarUserFields spreads it.
     */
    override fun c(): String = "query fetchCompletedTasks { tasks { __typename completed { __typename ...TaskFields } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment TaskFields on Task { __typename id name description mrn createdBy { __typename ...NamePartsWithAvatarUserFields } assignedTo { __typename ...NamePartsWithAvatarUserFields } dueDate status createdAt }"

    /**
     * Requires an exact class match, so a subclass instance is never equal; hashCode is likewise
     * per class.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == FetchCompletedTasksQuery::class.java

    override fun hashCode(): Int = FetchCompletedTasksQuery::class.hashCode()
}
