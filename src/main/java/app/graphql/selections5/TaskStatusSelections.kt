package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.TaskFields
import app.graphql.types.SelfMutationType
import app.graphql.types.ScalarTypes
import app.graphql.types.TaskType

/** Selection set for the `self.setStatus` task mutation. */
object TaskStatusSelections {
    /**
     * Task fields are applied only when __typename is Task. This list must stay above
     * setStatusFields, which reads it during initialization.
     */
    val taskFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("Task", listOf("Task")).condition(emptyList()).selections(TaskFields.taskSelections).build()
    )
    /**
     * This binds $ids and $status. Both the list and its entries are non-null, so when no task
     * matches, the result is an empty list, never null.
     */
    val setStatusFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("setStatus", TaskType.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument("ids", Variable("ids")),
                Argument("status", Variable("status")),
            )).selections(taskFields).build()
    )
    /**
     * Root mutation selection; the path is self.setStatus.
     */
    val selfFields = listOf(
        FieldNode.Builder("self", SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(setStatusFields).build()
    )
}
