package app.graphql.selections3

import com.apollographql.apollo3.api.notNull
import app.graphql.CreateProfileNoteResultType
import app.graphql.ScalarTypes.stringType
import app.graphql.SelfMutationType
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledVariable as Variable

/**
 * Selection tree for selfMutation.createNote(details). The result is a ProfileNote or one of two
 * limit errors, and each error selects only message.
 */
object ProfileNoteMutations {
    val exceedMaxNoteCountErrorSelections = listOf(FieldNode(name = "message", type = stringType.notNull()))

    val exceedMaxWordCountErrorSelections = listOf(FieldNode(name = "message", type = stringType.notNull()))

    /**
     * Reuses accessMemberFields from selections2 inside a ProfileNote fragment.
     * createNoteUnionSelections nests this list in a second ProfileNote fragment.
     */
    val profileNoteSelections = listOf(InlineFragment(
        typeCondition = "ProfileNote",
        selectionSet = app.graphql.selections2.OrganizationUserResultSelections.accessMemberFields
    ))

    val createNoteUnionSelections =
        listOf(
            FieldNode(name = "__typename", type = stringType.notNull()),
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
            FieldNode(name = "__typename", type = stringType.notNull()),
            FieldNode(
                name = "createNote",
                type = CreateProfileNoteResultType.createProfileNoteResult.notNull(),
                arguments = listOf(Argument("details", Variable("details"))),
                selectionSet = createNoteUnionSelections
            ),
        )

    val selfMutationSelections =
        listOf(
            FieldNode(
                name = "selfMutation",
                type = SelfMutationType.type.notNull(),
                selectionSet = createNoteSelections
            ),
        )
}
