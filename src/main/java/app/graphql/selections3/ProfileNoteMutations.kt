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
    val exceedMaxNoteCountErrorSelections = listOf(FieldNode.Builder("message", stringType.notNull()).build())

    val exceedMaxWordCountErrorSelections = listOf(FieldNode.Builder("message", stringType.notNull()).build())

    /**
     * Reuses accessMemberFields from selections2 inside a ProfileNote fragment.
     * createNoteUnionSelections nests this list in a second ProfileNote fragment.
     */
    val profileNoteSelections = listOf(InlineFragment.Builder("ProfileNote", listOf("ProfileNote")).selections(app.graphql.selections2.OrganizationUserResultSelections.accessMemberFields).build())

    val createNoteUnionSelections =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
            InlineFragment.Builder("ExceedMaxNoteCountError", listOf("ExceedMaxNoteCountError")).selections(exceedMaxNoteCountErrorSelections).build(),
            InlineFragment.Builder("ExceedMaxWordCountError", listOf("ExceedMaxWordCountError")).selections(exceedMaxWordCountErrorSelections).build(),
            InlineFragment.Builder("ProfileNote", listOf("ProfileNote")).selections(profileNoteSelections).build(),
        )

    val createNoteSelections =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
            FieldNode.Builder("createNote", CreateProfileNoteResultType.createProfileNoteResult.notNull()).arguments(listOf(Argument("details", Variable("details")))).selections(createNoteUnionSelections).build(),
        )

    val selfMutationSelections =
        listOf(
            FieldNode.Builder("selfMutation", SelfMutationType.type.notNull()).selections(createNoteSelections).build(),
        )

    /** The root selections of the operation: its selfMutation field. */
    val __root
        get() = selfMutationSelections
}
