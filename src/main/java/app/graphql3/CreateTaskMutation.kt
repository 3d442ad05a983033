/*
 * Builds the createTask mutation, which sends one CreateTaskDetails input object and reads the
 * created task back through the TaskFields fragment. The runtime writes the input through an
 * object adapter and parses the reply into SelfQueryData2 with SelfAdapter7.
 */
package app.graphql3

import adapters.ScalarTypeAdapter
import app.graphql.adapters.SelfAdapter7
import app.graphql.selections5.TaskSelections2
import app.graphql.types.CreateTaskDetails
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateTaskMutation(
    val details: CreateTaskDetails,
) : Mutation<SelfQueryData2> {
  override fun id(): String = "abe4d2d8586fa93c00bda22d9ed1d4ef5eb35405dc959484b2c61b2db67ddf98"

  override fun name(): String = "createTask"

  /**
   * The fragment definitions follow the operation because TaskFields spreads
   * NamePartsWithAvatarUserFields, which in turn spreads NamePartsUserFields. Every fragment that
   * is spread must be defined in the same document.
   */
  override fun document(): String =
      "mutation createTask(${'$'}details: CreateTaskDetails!) { self { __typename createTask(taskDetails: ${'$'}details) { __typename ...TaskFields } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment TaskFields on Task { __typename id name description mrn createdBy { __typename ...NamePartsWithAvatarUserFields } assignedTo { __typename ...NamePartsWithAvatarUserFields } dueDate status createdAt }"

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
      .selections(TaskSelections2.taskTypeSelections)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("details")
    // obj() wraps the input adapter so that details is written as a nested JSON object under the
    // details key.
    ScalarTypeAdapter.taskInput.obj().toJson(writer, customScalarAdapters, details)
  }

  override fun adapter(): Adapter<SelfQueryData2> = SelfAdapter7.obj()
}
