package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.TaskFields
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import app.graphql.types.TaskMutationType
import app.graphql.types.TaskType

/** Selection set for the `self.task.update` mutation. */
object TaskUpdateSelections {
    /**
     * Task fields from TaskFields apply only when __typename is Task.
     */
    val taskFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("Task", listOf("Task")).condition(emptyList()).selections(TaskFields.taskSelections).build()
    )
    /**
     * The argument is taskDetails but the variable is $details, so callers pass the input under
     * "details". update returns a non-null Task.
     */
    val updateFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("update", TaskType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument("taskDetails", Variable("details")),
            )).selections(taskFields).build()
    )
    /**
     * This selects self.task for the task given by $taskId, which is bound to the argument "id".
     */
    val taskFields2 = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("task", TaskMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument("id", Variable("taskId"))
            )).selections(updateFields).build()
    )
    /**
     * Root mutation selection; the path is self.task.update. The three inner lists must keep their
     * innermost-first order.
     */
    val selfFields = listOf(
        FieldNode.Builder("self", SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(taskFields2).build()
    )
}
