package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.TaskFields
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import app.graphql.types.TaskType

/**
 * Object properties initialise top to bottom, so each list must sit below the lists it references.
 * Otherwise it would read null at startup.
 */
object TaskSelections2 {
    private val scalars = ScalarTypes

    val taskTypeSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = scalars.stringType.notNull(),
            fieldName = "__typename"
        ),
        InlineFragment(typeCondition = "Task", possibleTypes = listOf("Task"), selections = TaskFields.taskSelections)
    )

    /**
     * The argument "taskDetails" reads the operation variable "$details". Renaming only one side
     * breaks the binding.
     */
    val createTaskSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = scalars.stringType.notNull(),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "createTask",
            type = TaskType.type.notNull(),
            fieldName = "createTask",
            arguments = listOf(
                Argument("taskDetails", Variable("details"))
            ),
            selections = taskTypeSelections
        )
    )

    /**
     * This is the root of the tree (self → createTask → Task fields). Like the other roots, it
     * selects no __typename.
     */
    val selfSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "self",
            type = SelfMutationType.type.notNull(),
            fieldName = "self",
            selections = createTaskSelections
        )
    )
}
