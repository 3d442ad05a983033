/*
 * Builds the field tree of a query that reads the current user's assigned tasks, as nested
 * immutable lists in which each level names the fields selected inside the level above it. The
 * outer list selects tasks, which selects assignedToMe, and each item of that list is read through
 * a Task inline fragment that reuses TaskFields.taskSelections. Each list is declared below the
 * list it embeds because object properties are initialized top to bottom.
 */
package app.graphql.selections5

import app.graphql.compiled.FieldNode
import app.graphql.compiled.InlineFragment
import app.graphql.compiled.TypeWrappers
import app.graphql.selections4.TaskFields
import app.graphql.types.ScalarTypes
import app.graphql.types.TaskType
import app.graphql.types.TasksQueryType
import com.apollographql.apollo3.api.list

/** Selection set for the tasks assigned to the current user. */
object AssignedTasksSelections {
    /**
     * Innermost level: __typename is read next to the fragment so each item carries its concrete
     * type name, and the fragment's selections apply only when that name is Task.
     */
    val taskFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        InlineFragment(
            typeCondition = "Task",
            possibleTypes = listOf("Task"),
            directives = emptyList(),
            selections = TaskFields.taskSelections
        )
    )
    /**
     * assignedToMe takes no arguments and is a non-null list whose entries are never null.
     */
    val assignedToMeFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "assignedToMe",
            type = TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(TaskType.type))),
            alias = null,
            directives = emptyList(),
            selections = taskFields,
            arguments = emptyList()
        )
    )
    /**
     * Root level without arguments, so an operation built on this tree needs no variables.
     */
    val tasksFields = listOf(
        FieldNode(
            name = "tasks",
            type = TypeWrappers.nonNull(TasksQueryType.type),
            alias = null,
            directives = emptyList(),
            selections = assignedToMeFields,
            arguments = emptyList(),
        )
    )
}
