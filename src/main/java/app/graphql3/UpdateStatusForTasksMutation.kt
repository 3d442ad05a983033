package app.graphql3

import app.graphql.adapters.SelfStatusAdapter
import app.graphql.selections5.TaskStatusSelections
import app.graphql.types.MutationType
import com.melvedor.drarolio.api.v1.auth.type.TaskStatus

/**
 * One status applies to every id in ids through a single setStatus call. The list and its elements
 * are non-null, as [Int!]! requires.
 */
data class UpdateStatusForTasksMutation(
    val status: TaskStatus,
    val ids: List<Int>
) : x1.J_2 {

    override fun name(): String = "updateStatusForTasks"

    override fun id(): String = "66fae251a95a50650c2bd9a36909cafe01f164b044463b494b1e0c21a8ab5014"

    // Operation document
    override fun c(): String = "mutation updateStatusForTasks(\$status: TaskStatus!, \$ids: [Int!]!) { self { __typename setStatus(status: \$status, ids: \$ids) { __typename ...TaskFields } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment TaskFields on Task { __typename id name description mrn createdBy { __typename ...NamePartsWithAvatarUserFields } assignedTo { __typename ...NamePartsWithAvatarUserFields } dueDate status createdAt }"

    // Root "data" field with the response selections
    override fun a(): x1.l_2 {
        return x1.l_2(
            "data",
            MutationType.type,
            null,
            emptyList(),
            emptyList(),
            TaskStatusSelections.selfFields
        )
    }

    // Writes the operation variables
    override fun d(writer: B1.f_2, customScalarAdapters: x1.u_2) {
        writer.u0("status")
        // Sent as the enum's rawValue, so it must spell a TaskStatus value the schema accepts.
        writer.y(status.rawValue)
        writer.u0("ids")
        // The list writer wraps the element writer x1.c_2.b, one Int per id.
        x1.c_2.a(
            x1.c_2.b
        ).b(writer, customScalarAdapters, ids)
    }

    // Response adapter
    override fun b(): Bd.f_2 = x1.c_2.c(SelfStatusAdapter, false)
}
