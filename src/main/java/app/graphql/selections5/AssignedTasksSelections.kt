package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import app.graphql.selections4.TaskFields
import app.graphql.types.ScalarTypes
import app.graphql.types.TaskType
import app.graphql.types.TasksQueryType

/** Selection set for the tasks assigned to the current user. */
object AssignedTasksSelections {
    /**
     * Task fields apply only when __typename is Task. This list is declared first because
     * assignedToMeFields reads it during initialization.
     */
    val taskFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("Task", listOf("Task")).condition(emptyList()).selections(TaskFields.taskSelections).build()
    )
    /**
     * assignedToMe takes no arguments. The list and its entries are non-null, so having no
     * assigned tasks gives an empty list.
     */
    val assignedToMeFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("assignedToMe", TaskType.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(taskFields).build()
    )
    /**
     * Root selection; the path is tasks.assignedToMe.
     */
    val tasksFields = listOf(
        FieldNode.Builder("tasks", TasksQueryType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(assignedToMeFields).build()
    )
}
