package app.graphql.selections3

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections2.OrganizationUserResultSelections
import app.graphql.types.NoteMutationResultType
import app.graphql.types.NoteUpdateResultType
import app.graphql.ScalarTypes
import app.graphql.SelfMutationType
import util.HashCombiner

/**
 * Selection sets of the mutation that updates a profile note of the current user.
 */
internal object ProfileNoteSelections {
  /**
   * The four error selections are identical, but each inline fragment gets its own list.
   */
  @JvmField
  val noteDeletedErrorSelections: List<Selection> = listOf(
    FieldNode.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
  )

  @JvmField
  val noteNotFoundErrorSelections: List<Selection> = listOf(
    FieldNode.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
  )

  @JvmField
  val accessForbiddenErrorSelections: List<Selection> = listOf(
    FieldNode.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
  )

  @JvmField
  val exceedWordCountErrorSelections: List<Selection> = listOf(
    FieldNode.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
  )

  /**
   * The ProfileNote fields are the ones shared through
   * OrganizationUserResultSelections.accessMemberFields.
   */
  @JvmField
  val profileNoteSelections: List<Selection> = listOf(
    InlineFragment.Builder("ProfileNote", listOf("ProfileNote")).condition(emptyList()).selections(OrganizationUserResultSelections.accessMemberFields).build(),
  )

  /**
   * The update yields either a word-count error or the note. __typename decides which fragment
   * applies, and only the matching one contributes fields.
   */
  @JvmField
  val noteDetailsSelections: List<Selection> = listOf(
    FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    InlineFragment.Builder("ExceedMaxWordCountError", listOf("ExceedMaxWordCountError")).condition(emptyList()).selections(exceedWordCountErrorSelections).build(),
    InlineFragment.Builder("ProfileNote", listOf("ProfileNote")).condition(emptyList()).selections(profileNoteSelections).build(),
  )

  /**
   * The note content comes from the details variable. The result type is non-null.
   */
  @JvmField
  val updateNoteSelections: List<Selection> = listOf(
    FieldNode.Builder("update", NoteUpdateResultType.type.notNull()).alias(null).condition(emptyList()).arguments(HashCombiner.argumentsOf("details", Variable("details"), noteDetailsSelections, "selections")).selections(noteDetailsSelections).build(),
  )

  /**
   * Looking up the note may yield one of three errors or the note mutation. Only
   * ProfileNoteMutation reaches the update field.
   */
  @JvmField
  val noteMutationSelections: List<Selection> = listOf(
    FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    InlineFragment.Builder("NoteDeletedError", listOf("NoteDeletedError")).condition(emptyList()).selections(noteDeletedErrorSelections).build(),
    InlineFragment.Builder("NoteNotFoundError", listOf("NoteNotFoundError")).condition(emptyList()).selections(noteNotFoundErrorSelections).build(),
    InlineFragment.Builder("AccessForbiddenError", listOf("AccessForbiddenError")).condition(emptyList()).selections(accessForbiddenErrorSelections).build(),
    InlineFragment.Builder("ProfileNoteMutation", listOf("ProfileNoteMutation")).condition(emptyList()).selections(updateNoteSelections).build(),
  )

  /**
   * The note is addressed by a variable named id, unlike the field mutation's fieldUniqueId.
   */
  @JvmField
  val noteSelections: List<Selection> = listOf(
    FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    FieldNode.Builder("note", NoteMutationResultType.type.notNull()).alias(null).condition(emptyList()).arguments(HashCombiner.argumentsOf("id", Variable("id"), noteMutationSelections, "selections")).selections(noteMutationSelections).build(),
  )

  /**
   * Root of the mutation. The note selections nest under selfMutation.
   */
  @JvmField
  val selfMutationNoteSelections: List<Selection> = listOf(
    FieldNode.Builder("selfMutation", SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(noteSelections).build(),
  )

  /** The root selections of the operation: its selfMutation field. */
  val root
      get() = selfMutationNoteSelections
}
