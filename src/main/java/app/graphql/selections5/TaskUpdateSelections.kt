/*
 * Builds the selection set of a mutation that updates one task: self, then task by taskId, then
 * update with the details, which returns the task read through the Task fragment from
 * TaskFields.taskSelections. taskFields and taskFields2 sit at different levels: the first holds
 * the returned task's contents, the second the task field under self. Lists are declared innermost
 * first because each list embeds the one above it and object properties initialize in order.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.InlineFragment
import app.graphql.compiled.TypeWrappers
import app.graphql.compiled.Variable
import app.graphql.selections4.TaskFields
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import app.graphql.types.TaskMutationType
import app.graphql.types.TaskType

/** Selection set for the `self.task.update` mutation. */
object TaskUpdateSelections {
    /**
     * Task fields apply only when the returned __typename is Task.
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
     * The argument taskDetails is bound to the variable details, so the operation declares
     * details, not taskDetails. update returns a single non-null task rather than a list.
     */
    val updateFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "update",
            type = TypeWrappers.nonNull(TaskType.type),
            alias = null,
            directives = emptyList(),
            selections = taskFields,
            arguments = listOf(
                Argument("taskDetails", Variable("details")),
            ),
        )
    )
    /**
     * task reads its id argument from the variable taskId and returns the mutation type on which
     * update is selected.
     */
    val taskFields2 = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "task",
            type = TypeWrappers.nonNull(TaskMutationType.type),
            alias = null,
            directives = emptyList(),
            selections = updateFields,
            arguments = listOf(
                Argument("id", Variable("taskId"))
            ),
        )
    )
    /**
     * Root of the mutation tree; taskId and details are the only variables it needs.
     */
    val selfFields = listOf(
        FieldNode(
            name = "self",
            type = TypeWrappers.nonNull(SelfMutationType.type),
            alias = null,
            directives = emptyList(),
            selections = taskFields2,
            arguments = emptyList(),
        )
    )
}
