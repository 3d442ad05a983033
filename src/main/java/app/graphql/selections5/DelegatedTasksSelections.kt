package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import app.graphql.selections4.TaskFields
import app.graphql.types.ScalarTypes
import app.graphql.types.TaskType
import app.graphql.types.TasksQueryType

/** Selection set for the tasks the current user has delegated. */
object DelegatedTasksSelections {
    /**
     * Task fields apply only when __typename is Task. This list is declared first because
     * delegatedFields reads it during initialization.
     */
    val taskFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("Task", listOf("Task")).condition(emptyList()).selections(TaskFields.taskSelections).build()
    )
    /**
     * delegated takes no arguments. The list and its entries are non-null, so having no delegated
     * tasks gives an empty list.
     */
    val delegatedFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("delegated", TaskType.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(taskFields).build()
    )
    /**
     * Root selection; the path is tasks.delegated.
     */
    val tasksFields = listOf(
        FieldNode.Builder("tasks", TasksQueryType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(delegatedFields).build()
    )
}
