/*
 * Apollo mutation that removes a task by its integer id through self.task(id).remove and returns
 * the Boolean that the server gives back. serializeVariables writes taskId as the only variable,
 * SelfQueryAdapter2 parses the reply into SelfData3, and rootField is rooted at the schema's
 * Mutation type.
 */
package app.graphql3

import app.graphql.adapters.SelfQueryAdapter2
import app.graphql.selections5.RemoveTaskSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.Adapters

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
data class RemoveTaskMutation(val taskId: Int) :
    Mutation<SelfData3> {
  override fun id(): String = "d4cb55e94819aa60e35c43683e24ee03bce77e392e83b6c6f85e17ac281e7ff9"

  override fun name(): String = "removeTask"

  /**
   * The document uses no fragments, so nothing follows the mutation itself. Its result is the
   * single remove flag under self.task.
   */
  override fun document(): String =
      "mutation removeTask(\$taskId: Int!) { self { __typename task(id: \$taskId) { __typename remove } } }"

  override fun rootField(): CompiledField = RemoveTaskMutation.rootField

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("taskId")
    // taskId is declared Int! without a default, so it is written on every call.
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, taskId)
  }

  override fun adapter(): Adapter<SelfData3> = SelfQueryAdapter2.obj(false)

  companion object {
    // Rooted at MutationType rather than QueryType, which matches the mutation keyword in the
    // document.
    val rootField =
        CompiledField.Builder("data", MutationType.type)
            .selections(RemoveTaskSelections.selfFields)
            .build()
  }
}
