/*
 * Describes a create-task mutation: self → createTask(taskDetails) → the new task, whose fields
 * come from a Task fragment. Lists are declared innermost first because each outer initializer
 * embeds the one above it.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.InlineFragment
import app.graphql.compiled.Selection
import app.graphql.compiled.TypeWrappers.notNull
import app.graphql.compiled.Variable
import app.graphql.selections4.TaskFields
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import app.graphql.types.TaskType
import app.graphql.types.ScalarTypes as scalars

object TaskSelections2 {

    /**
     * Task fields are read only when __typename is Task, the one possible type listed.
     */
    val taskTypeSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        InlineFragment(typeCondition = "Task", possibleTypes = listOf("Task"), selections = TaskFields.taskSelections)
    )

    /**
     * The taskDetails argument is bound to the variable details, so a caller supplies details, not
     * taskDetails, and the returned task is non-null.
     */
    val createTaskSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "createTask",
            type = notNull(TaskType.type),
            fieldName = "createTask",
            arguments = listOf(
                Argument("taskDetails", Variable("details"))
            ),
            selections = taskTypeSelections
        )
    )

    /**
     * Like the other root lists, this one selects no __typename.
     */
    val selfSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "self",
            type = notNull(SelfMutationType.type),
            fieldName = "self",
            selections = createTaskSelections
        )
    )
}
