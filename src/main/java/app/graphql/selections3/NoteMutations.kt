package app.graphql.selections3

import com.apollographql.apollo3.api.notNull
import app.graphql.ProfileNoteMutationUnionType
import app.graphql.ProfileNote
import app.graphql.ScalarTypes.identifierType
import app.graphql.ScalarTypes.stringType
import app.graphql.SelfMutationType
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledVariable as Variable

/**
 * Selection tree for selfMutation.note(id). The union result is either one of three errors or a
 * ProfileNoteMutation.
 */
object NoteMutations {
    val accessForbiddenSelections = listOf(FieldNode(name = "message", type = stringType.notNull()))

    val noteNotFoundSelections = listOf(FieldNode(name = "message", type = stringType.notNull()))

    val noteDeletedSelections = listOf(FieldNode(name = "message", type = stringType.notNull()))

    val deleteNoteInputSelections =
        listOf(
            FieldNode(name = "__typename", type = stringType.notNull()),
            FieldNode(name = "id", type = identifierType.notNull()),
        )

    /**
     * deleteNote has no arguments. It acts on the note picked by note(id) and returns that note's
     * __typename and id.
     */
    val deleteNoteSelections =
        listOf(
            FieldNode(
                name = "deleteNote",
                type = ProfileNote.type.notNull(),
                selectionSet = deleteNoteInputSelections
            ),
        )

    /**
     * __typename tells which fragment matched. The error fragments read only message, and
     * deleteNote runs only when the result is a ProfileNoteMutation.
     */
    val noteUnionSelections =
        listOf(
            FieldNode(name = "__typename", type = stringType.notNull()),
            InlineFragment(
                typeCondition = "AccessForbiddenError",
                selectionSet = accessForbiddenSelections
            ),
            InlineFragment(
                typeCondition = "NoteNotFoundError",
                selectionSet = noteNotFoundSelections
            ),
            InlineFragment(
                typeCondition = "NoteDeletedError",
                selectionSet = noteDeletedSelections
            ),
            InlineFragment(
                typeCondition = "ProfileNoteMutation",
                selectionSet = deleteNoteSelections
            ),
        )

    /**
     * note reads the variable id, which the operation must declare.
     */
    val noteSelections =
        listOf(
            FieldNode(name = "__typename", type = stringType.notNull()),
            FieldNode(
                name = "note",
                type = ProfileNoteMutationUnionType.profileNoteMutationUnion.notNull(),
                arguments = listOf(Argument("id", Variable("id"))),
                selectionSet = noteUnionSelections
            ),
        )

    val selfMutationSelections =
        listOf(
            FieldNode(
                name = "selfMutation",
                type = SelfMutationType.type.notNull(),
                selectionSet = noteSelections
            ),
        )
}
