/*
 * Describes the updateTask mutation for the Apollo client. Callers give a task id and an
 * UpdateTaskDetails object. serializeVariables writes both under the keys the document declares,
 * and ViewerSelfAdapter parses the reply into SendMessageTemplateData. rootField exposes the
 * selections from TaskUpdateSelections. Equality follows taskId and details, since the class is a
 * data class.
 */
package app.graphql3

import adapters.ScalarTypeAdapter
import app.graphql.adapters.ViewerSelfAdapter
import app.graphql.selections5.TaskUpdateSelections
import app.graphql.types.MutationType
import app.graphql.types.UpdateTaskDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both inputs are non-null, matching the Int! and UpdateTaskDetails! declarations in the document.
 */
data class UpdateTaskMutation(val taskId: Int, val details: UpdateTaskDetails) : Mutation<SendMessageTemplateData> {
    override fun id(): String {
        return "c462440ebe5c506c360f7a5dda1b10275946e8fa6ecf19875284aab6ee49cb55"
    }

    override fun name(): String {
        return "updateTask"
    }

    override fun rootField(): CompiledField {
        val compiledType = MutationType.type
        val type = MutationType.type
        val selections = TaskUpdateSelections.taskFields
        val fields = TaskUpdateSelections.selfFields
        return CompiledField.Builder("data", type).selections(fields).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The keys taskId and details must match the variable names in the document. They are
        // written in order, with taskId encoded as a JSON number by IntAdapter.
        writer.name("taskId")
        IntAdapter.toJson(writer, customScalarAdapters, this.taskId)
        writer.name("details")
        // Written as a nested JSON object through the taskUpdateInput adapter, which is not
        // buffered.
        ScalarTypeAdapter.taskUpdateInput.obj(false).toJson(writer, customScalarAdapters, this.details)
    }

    override fun adapter(): Adapter<SendMessageTemplateData> {
        return ViewerSelfAdapter.obj(false)
    }

    override fun document(): String {
        // The update is reached through self, then task(id:), then update(taskDetails:), and the
        // result carries TaskFields along with the two name fragments it depends on.
        return "mutation updateTask(\$taskId: Int!, \$details: UpdateTaskDetails!) { self { __typename task(id: \$taskId) { __typename update(taskDetails: \$details) { __typename ...TaskFields } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment TaskFields on Task { __typename id name description mrn createdBy { __typename ...NamePartsWithAvatarUserFields } assignedTo { __typename ...NamePartsWithAvatarUserFields } dueDate status createdAt }"
    }
}
