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
    val accessForbiddenSelections = listOf(FieldNode.Builder("message", stringType.notNull()).build())

    val noteNotFoundSelections = listOf(FieldNode.Builder("message", stringType.notNull()).build())

    val noteDeletedSelections = listOf(FieldNode.Builder("message", stringType.notNull()).build())

    val deleteNoteInputSelections =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
            FieldNode.Builder("id", identifierType.notNull()).build(),
        )

    /**
     * deleteNote has no arguments. It acts on the note picked by note(id) and returns that note's
     * __typename and id.
     */
    val deleteNoteSelections =
        listOf(
            FieldNode.Builder("deleteNote", ProfileNote.type.notNull()).selections(deleteNoteInputSelections).build(),
        )

    /**
     * __typename tells which fragment matched. The error fragments read only message, and
     * deleteNote runs only when the result is a ProfileNoteMutation.
     */
    val noteUnionSelections =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
            InlineFragment.Builder("AccessForbiddenError", listOf("AccessForbiddenError")).selections(accessForbiddenSelections).build(),
            InlineFragment.Builder("NoteNotFoundError", listOf("NoteNotFoundError")).selections(noteNotFoundSelections).build(),
            InlineFragment.Builder("NoteDeletedError", listOf("NoteDeletedError")).selections(noteDeletedSelections).build(),
            InlineFragment.Builder("ProfileNoteMutation", listOf("ProfileNoteMutation")).selections(deleteNoteSelections).build(),
        )

    /**
     * note reads the variable id, which the operation must declare.
     */
    val noteSelections =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
            FieldNode.Builder("note", ProfileNoteMutationUnionType.profileNoteMutationUnion.notNull()).arguments(listOf(Argument("id", Variable("id")))).selections(noteUnionSelections).build(),
        )

    val selfMutationSelections =
        listOf(
            FieldNode.Builder("selfMutation", SelfMutationType.type.notNull()).selections(noteSelections).build(),
        )
}
