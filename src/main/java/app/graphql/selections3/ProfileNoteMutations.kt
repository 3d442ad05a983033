/*
 * Builds the selection tree of a mutation that creates a profile note. The path goes from
 * selfMutation to createNote, which takes the details variable, and then to a union of two limit
 * errors and the created ProfileNote. The note branch takes its field set from selections2.
 */
package app.graphql.selections3

import app.graphql.CreateProfileNoteResultType
import app.graphql.ScalarTypes.stringType
import app.graphql.SelfMutationType
import x1.Argument
import x1.FieldNode
import x1.InlineFragment
import x1.TypeWrappers.notNull
import x1.Variable

object ProfileNoteMutations {
    /**
     * Both limit errors read only their non-null message. Any other result type in the union
     * yields just __typename.
     */
    val exceedMaxNoteCountErrorSelections = listOf(FieldNode(name = "message", type = notNull(stringType)))

    val exceedMaxWordCountErrorSelections = listOf(FieldNode(name = "message", type = notNull(stringType)))

    /**
     * A ProfileNote fragment nested inside the union's ProfileNote branch, with its fields taken
     * from the accessMemberFields list in selections2. A change to that list changes what this
     * mutation returns.
     */
    val profileNoteSelections = listOf(InlineFragment(
        typeCondition = "ProfileNote",
        selectionSet = app.graphql.selections2.OrganizationUserResultSelections.accessMemberFields
    ))

    val createNoteUnionSelections =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
            InlineFragment(
                typeCondition = "ExceedMaxNoteCountError",
                selectionSet = exceedMaxNoteCountErrorSelections
            ),
            InlineFragment(
                typeCondition = "ExceedMaxWordCountError",
                selectionSet = exceedMaxWordCountErrorSelections
            ),
            InlineFragment(
                typeCondition = "ProfileNote",
                selectionSet = profileNoteSelections
            ),
        )

    val createNoteSelections =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
            FieldNode(
                name = "createNote",
                type = notNull(CreateProfileNoteResultType.createProfileNoteResult),
                arguments = listOf(Argument("details", Variable("details"))),
                selectionSet = createNoteUnionSelections
            ),
        )

    val selfMutationSelections =
        listOf(
            FieldNode(
                name = "selfMutation",
                type = notNull(SelfMutationType.type),
                selectionSet = createNoteSelections
            ),
        )

    /** The root selections of the operation: its selfMutation field. */
    val __root
        get() = selfMutationSelections
}
