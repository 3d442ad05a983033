/*
 * Describes the updateStatusForTasks mutation, which passes one TaskStatus and a list of task ids
 * to self.setStatus and reads the returned tasks through the TaskFields fragment.
 * serializeVariables() fills $status and $ids, rootField() uses TaskStatusSelections.selfFields,
 * and adapter() parses the reply with SelfStatusAdapter into SelfData9.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.SelfStatusAdapter
import app.graphql.selections5.TaskStatusSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v1.auth.type.TaskStatus

data class UpdateStatusForTasksMutation(
    val status: TaskStatus,
    val ids: List<Int>
) : Mutation<SelfData9>{

    override fun name(): String = "updateStatusForTasks"

    /**
     * Tied to document(): Apollo can send this id in place of the text, so it has to change
     * whenever the document does.
     */
    override fun id(): String = "66fae251a95a50650c2bd9a36909cafe01f164b044463b494b1e0c21a8ab5014"

    // Operation document
    override fun document(): String = "mutation updateStatusForTasks(\$status: TaskStatus!, \$ids: [Int!]!) { self { __typename setStatus(status: \$status, ids: \$ids) { __typename ...TaskFields } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment TaskFields on Task { __typename id name description mrn createdBy { __typename ...NamePartsWithAvatarUserFields } assignedTo { __typename ...NamePartsWithAvatarUserFields } dueDate status createdAt }"

    // Root "data" field with the response selections
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type)
            .selections(TaskStatusSelections.selfFields)
            .build()
    }

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The status is written as its rawValue string, with no adapter involved.
        writer.name("status")
        writer.value(status.rawValue)
        // Example: ids=[4, 9] writes "ids":[4,9]; an empty list writes [], since [Int!]! allows an
        // empty list but not null.
        writer.name("ids")
        // The list writer wraps the element writer IntAdapter, one Int per id.
        IntAdapter.list().toJson(writer, customScalarAdapters, ids)
    }

    // Response adapter
    override fun adapter(): Adapter<SelfData9> = SelfStatusAdapter.obj(false)
}
