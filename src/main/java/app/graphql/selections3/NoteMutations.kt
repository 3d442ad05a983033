/*
 * Describes a mutation on one of the current user's profile notes as nested selection lists. The
 * path goes from selfMutation to note, selected by the id variable, and then to a union. The union
 * either reports one of three errors by message or, for ProfileNoteMutation, runs deleteNote and
 * returns the deleted note's __typename and id. Inner lists are declared before the lists that
 * nest them.
 */
package app.graphql.selections3

import app.graphql.ProfileNoteMutationUnionType
import app.graphql.ProfileNote
import app.graphql.ScalarTypes.identifierType
import app.graphql.ScalarTypes.stringType
import app.graphql.SelfMutationType
import x1.Argument
import x1.FieldNode
import x1.InlineFragment
import x1.TypeWrappers.notNull
import x1.Variable

object NoteMutations {
    /**
     * The three error branches share one shape, a non-null message, and each is matched by its own
     * typed fragment. This union has no shared Error fragment, so an error type not listed here
     * returns only __typename.
     */
    val accessForbiddenSelections = listOf(FieldNode(name = "message", type = notNull(stringType)))

    val noteNotFoundSelections = listOf(FieldNode(name = "message", type = notNull(stringType)))

    val noteDeletedSelections = listOf(FieldNode(name = "message", type = notNull(stringType)))

    val deleteNoteInputSelections =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
            FieldNode(name = "id", type = notNull(identifierType)),
        )

    val deleteNoteSelections =
        listOf(
            FieldNode(
                name = "deleteNote",
                type = notNull(ProfileNote.type),
                selectionSet = deleteNoteInputSelections
            ),
        )

    val noteUnionSelections =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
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
     * The note field takes its id argument from the operation variable id, and the union under it
     * is declared non-null.
     */
    val noteSelections =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
            FieldNode(
                name = "note",
                type = notNull(ProfileNoteMutationUnionType.profileNoteMutationUnion),
                arguments = listOf(Argument("id", Variable("id"))),
                selectionSet = noteUnionSelections
            ),
        )

    val selfMutationSelections =
        listOf(
            FieldNode(
                name = "selfMutation",
                type = notNull(SelfMutationType.type),
                selectionSet = noteSelections
            ),
        )
}
