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

    val taskTypeSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        InlineFragment.Builder("Task", listOf("Task")).selections(TaskFields.taskSelections).build()
    )

    /**
     * The argument "taskDetails" reads the operation variable "$details". Renaming only one side
     * breaks the binding.
     */
    val createTaskSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("createTask", TaskType.type.notNull()).arguments(listOf(
                Argument("taskDetails", Variable("details"))
            )).selections(taskTypeSelections).build()
    )

    /**
     * This is the root of the tree (self → createTask → Task fields). Like the other roots, it
     * selects no __typename.
     */
    val selfSelections: List<Selection> = listOf(
        FieldNode.Builder("self", SelfMutationType.type.notNull()).selections(createTaskSelections).build()
    )
}
