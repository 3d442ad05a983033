/*
 * Selects completed tasks: tasksQuery reads tasks, then its completed list, then each task through
 * a Task fragment carrying TaskFields.taskSelections. No arguments or variables appear anywhere in
 * this tree, so it needs nothing from the caller.
 */
package app.graphql.selections5

import app.graphql.core.FieldNode
import app.graphql.core.InlineFragment
import app.graphql.core.Selection
import app.graphql.core.TypeWrappers
import app.graphql.selections4.TaskFields
import app.graphql.types.ScalarTypes
import app.graphql.types.TaskType
import app.graphql.types.TasksQueryType

/**
 * Holds the three lists as shared read-only vals.
 */
object TaskSelections {
    /**
     * Per-task selections: __typename plus TaskFields.taskSelections under a Task fragment.
     */
    val taskFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            InlineFragment(
                typeCondition = "Task",
                possibleTypes = listOf("Task"),
                directives = emptyList(),
                selections = TaskFields.taskSelections,
            ),
        )

    /**
     * Wraps completed, a list built with nonNullListOf over TaskType, with each element selected
     * through taskFields.
     */
    val completedFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "completed",
                alias = null,
                type = TypeWrappers.nonNullListOf(TaskType.type, taskFields),
                arguments = emptyList(),
                directives = emptyList(),
                selections = taskFields,
            ),
        )

    /**
     * Root selection: tasks, typed as a non-null TasksQueryType, with completedFields as its only
     * child.
     */
    val tasksQuery: List<Selection> =
        listOf(
            FieldNode(
                name = "tasks",
                alias = null,
                type = TypeWrappers.nonNull(TasksQueryType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = completedFields,
            ),
        )
}
