/*
 * Builds, as constant selection lists, the query tree for the mutation that updates a note on the
 * current user's profile. The path runs selfMutation, then note(id: $id), whose result is either
 * one of three error types or a ProfileNoteMutation. That branch goes to update(details:
 * $details), which yields either an ExceedMaxWordCountError or a ProfileNote carrying the shared
 * access-member fields. Each level selects __typename where the response can be one of several
 * types, so a reader can pick the matching inline fragment. Properties are initialized in source
 * order, so each list must stay below the lists it references. The root getter exposes the top
 * list.
 */
package app.graphql.selections3

import app.graphql.runtime.FieldNode
import app.graphql.runtime.InlineFragment
import app.graphql.runtime.Selection
import app.graphql.runtime.TypeWrappers
import app.graphql.runtime.Variable
import app.graphql.selections2.OrganizationUserResultSelections
import app.graphql.types.NoteMutationResultType
import app.graphql.types.NoteUpdateResultType
import app.graphql.ScalarTypes
import app.graphql.SelfMutationType
import app.util.HashCombiner

/**
 * Selection sets of the mutation that updates a profile note of the current user.
 */
internal object ProfileNoteSelections {
  /**
   * Each of the four error selection lists below holds the same single field, the non-null
   * message. They are kept as separate objects, one for each error fragment.
   */
  @JvmField
  val noteDeletedErrorSelections: List<Selection> = listOf(
    FieldNode("message", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
  )

  @JvmField
  val noteNotFoundErrorSelections: List<Selection> = listOf(
    FieldNode("message", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
  )

  @JvmField
  val accessForbiddenErrorSelections: List<Selection> = listOf(
    FieldNode("message", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
  )

  @JvmField
  val exceedWordCountErrorSelections: List<Selection> = listOf(
    FieldNode("message", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
  )

  /**
   * Reuses the member fields defined in OrganizationUserResultSelections. They are wrapped in a
   * ProfileNote fragment that is itself nested inside the ProfileNote fragment of
   * noteDetailsSelections.
   */
  @JvmField
  val profileNoteSelections: List<Selection> = listOf(
    InlineFragment(
      "ProfileNote",
      listOf("ProfileNote"),
      emptyList(),
      OrganizationUserResultSelections.accessMemberFields,
    ),
  )

  /**
   * Result of update. __typename tells the two cases apart: a word-count error that carries only
   * its message, or the updated ProfileNote.
   */
  @JvmField
  val noteDetailsSelections: List<Selection> = listOf(
    FieldNode("__typename", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    InlineFragment(
      "ExceedMaxWordCountError",
      listOf("ExceedMaxWordCountError"),
      emptyList(),
      exceedWordCountErrorSelections,
    ),
    InlineFragment(
      "ProfileNote",
      listOf("ProfileNote"),
      emptyList(),
      profileNoteSelections,
    ),
  )

  /**
   * The update field takes the details argument, bound to the $details variable, and its non-null
   * result is read through noteDetailsSelections.
   */
  @JvmField
  val updateNoteSelections: List<Selection> = listOf(
    FieldNode(
      "update",
      TypeWrappers.nonNull(NoteUpdateResultType.type),
      null,
      emptyList(),
      HashCombiner.argumentsOf("details", Variable("details"), noteDetailsSelections, "selections"),
      noteDetailsSelections,
    ),
  )

  /**
   * Result of note: three error fragments that each read message, or the ProfileNoteMutation
   * fragment. Only that fragment goes on to call update.
   */
  @JvmField
  val noteMutationSelections: List<Selection> = listOf(
    FieldNode("__typename", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    InlineFragment(
      "NoteDeletedError",
      listOf("NoteDeletedError"),
      emptyList(),
      noteDeletedErrorSelections,
    ),
    InlineFragment(
      "NoteNotFoundError",
      listOf("NoteNotFoundError"),
      emptyList(),
      noteNotFoundErrorSelections,
    ),
    InlineFragment(
      "AccessForbiddenError",
      listOf("AccessForbiddenError"),
      emptyList(),
      accessForbiddenErrorSelections,
    ),
    InlineFragment(
      "ProfileNoteMutation",
      listOf("ProfileNoteMutation"),
      emptyList(),
      updateNoteSelections,
    ),
  )

  /**
   * The note field takes its id argument from the $id variable and must return a non-null
   * NoteMutationResultType.
   */
  @JvmField
  val noteSelections: List<Selection> = listOf(
    FieldNode("__typename", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    FieldNode(
      "note",
      TypeWrappers.nonNull(NoteMutationResultType.type),
      null,
      emptyList(),
      HashCombiner.argumentsOf("id", Variable("id"), noteMutationSelections, "selections"),
      noteMutationSelections,
    ),
  )

  /**
   * Top of the tree: the non-null selfMutation field. The root getter returns this list.
   */
  @JvmField
  val selfMutationNoteSelections: List<Selection> = listOf(
    FieldNode(
      "selfMutation",
      TypeWrappers.nonNull(SelfMutationType.type),
      null,
      emptyList(),
      emptyList(),
      noteSelections,
    ),
  )

  /** The root selections of the operation: its selfMutation field. */
  val root
      get() = selfMutationNoteSelections
}
