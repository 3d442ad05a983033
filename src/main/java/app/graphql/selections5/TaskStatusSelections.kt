/*
 * Builds the selection set of a mutation that sets the status of several tasks in one call: self,
 * then setStatus with the task ids and the new status, then every returned task through the Task
 * fragment from TaskFields.taskSelections. Lists are declared innermost first because each list
 * embeds the one above it and object properties initialize in order.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.InlineFragment
import app.graphql.compiled.TypeWrappers
import app.graphql.compiled.Variable
import app.graphql.selections4.TaskFields
import app.graphql.types.SelfMutationType
import app.graphql.types.ScalarTypes
import app.graphql.types.TaskType
import com.apollographql.apollo3.api.list

/** Selection set for the `self.setStatus` task mutation. */
object TaskStatusSelections {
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
            selections = TaskFields.taskSelections,
        )
    )
    /**
     * ids and status are bound to variables of the same name and listed in alphabetical order. The
     * result is a non-null list of non-null tasks.
     */
    val setStatusFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "setStatus",
            type = TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(TaskType.type))),
            alias = null,
            directives = emptyList(),
            selections = taskFields,
            arguments = listOf(
                Argument("ids", Variable("ids")),
                Argument("status", Variable("status")),
            )
        )
    )
    /**
     * self takes no arguments, so ids and status are the operation's only variables.
     */
    val selfFields = listOf(
        FieldNode(
            name = "self",
            type = TypeWrappers.nonNull(SelfMutationType.type),
            alias = null,
            directives = emptyList(),
            selections = setStatusFields,
            arguments = emptyList()
        )
    )
}
