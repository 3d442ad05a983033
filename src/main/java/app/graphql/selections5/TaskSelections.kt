package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import app.graphql.selections4.TaskFields
import app.graphql.types.ScalarTypes
import app.graphql.types.TaskType
import app.graphql.types.TasksQueryType

/**
 * Query tree for completed tasks.
 */
object TaskSelections {
    /**
     * TaskFields.taskSelections applies only when __typename is "Task".
     */
    val taskFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            InlineFragment.Builder("Task", listOf("Task")).condition(emptyList()).selections(TaskFields.taskSelections).build(),
        )

    /**
     * Only the "completed" list is read. nonNullListOf and the field's selections both use
     * taskFields and must stay in step.
     */
    val completedFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("completed", TypeWrappers.nonNullListOf(TaskType.type, taskFields)).alias(null).condition(emptyList()).arguments(emptyList()).selections(taskFields).build(),
        )

    /**
     * "tasks" takes no arguments, so this tree needs no variables.
     */
    val tasksQuery: List<Selection> =
        listOf(
            FieldNode.Builder("tasks", TasksQueryType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(completedFields).build(),
        )
}
