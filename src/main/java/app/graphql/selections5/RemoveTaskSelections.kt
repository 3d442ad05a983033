package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import app.graphql.types.TaskMutationType
import helpers.HashCombiner
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledSelection as s_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/** Selection sets for the `self.task.remove` mutation. */
object RemoveTaskSelections {
  /**
   * Same entries as UpdateAddressSelections.removeFields: a single boolean remove.
   */
  val removeFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("remove", ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
  )

  /**
   * The argument is named id but reads the variable taskId, so the operation must supply taskId.
   */
  val taskFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("task", TaskMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(HashCombiner.argumentList("id", t_2("taskId"), removeFields, "selections")).selections(removeFields).build()
  )

  val selfFields: List<s_2> = listOf(l_2.Builder("self", SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(taskFields).build())
}
