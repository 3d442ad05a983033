/*
 * Builds, as constant selection lists, the query tree for the mutation that updates the current
 * user's profile: selfMutation, then updateProfile(details: $details). The result is read through
 * one union selection. It holds an Error interface fragment that reads message for any of the
 * listed error types, further fragments for three specific errors that also read message, and a
 * FullOrganizationMember fragment that reads the user's id, the shared GeneralUser fields and
 * role. __typename is selected at each polymorphic level so the response can be matched to a
 * fragment. Properties are initialized in source order, so every list must be declared after the
 * lists it uses. The root getter exposes the top list.
 */
package app.graphql.selections3

import app.graphql.runtime.FieldNode
import app.graphql.runtime.InlineFragment
import app.graphql.runtime.Selection
import app.graphql.runtime.TypeWrappers
import app.graphql.runtime.Variable
import app.graphql.selections2.GeneralUserFragmentHolder
import app.graphql.ScalarTypes
import app.graphql.SelfMutationType
import app.graphql.types.UpdateProfileResultType
import app.util.HashCombiner

/**
 * Selection sets of the mutation that updates the profile of the current user.
 */
internal object UpdateProfileSelections {
  /**
   * Used by the generic Error fragment. The three lists after it select the same non-null message
   * field, for their specific error fragments.
   */
  @JvmField
  val messageErrorSelections: List<Selection> = listOf(
    FieldNode("message", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
  )

  @JvmField
  val userNotFoundSelections: List<Selection> = listOf(
    FieldNode("message", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
  )

  @JvmField
  val accessForbiddenSelections: List<Selection> = listOf(
    FieldNode("message", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
  )

  @JvmField
  val cannotModifySelections: List<Selection> = listOf(
    FieldNode("message", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
  )

  /**
   * Read when updateProfile returns a FullOrganizationMember. id is non-null. The GeneralUser
   * fragment covers the listed user types and pulls in the fields from GeneralUserFragmentHolder.
   * role has no nonNull wrapper, so it may come back null.
   */
  @JvmField
  val generalUserSelections: List<Selection> = listOf(
    FieldNode("id", TypeWrappers.nonNull(ScalarTypes.idType), null, emptyList(), emptyList(), emptyList()),
    InlineFragment(
      "GeneralUser",
      listOf(
        "ChatMember",
        "FullOrganizationMember",
        "OrganizationMember",
        "PublicUser",
        "SelfUser"
      ),
      emptyList(),
      GeneralUserFragmentHolder.generalUserFields,
    ),
    FieldNode("role", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
  )

  /**
   * A returned type can match more than one fragment. For example, UserNotFoundError matches both
   * the Error interface fragment and its own fragment, so message is requested through both. Only
   * FullOrganizationMember goes beyond message, adding the user fields.
   */
  @JvmField
  val errorUnionSelections: List<Selection> = listOf(
    FieldNode("__typename", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    InlineFragment(
      "Error",
      listOf(
        "AccessForbiddenError",
        "AddressInUse",
        "AddressLabelAlreadyExists",
        "AddressNotFound",
        "CannotModifyDirSyncManagedFields",
        "CannotMutateSuperAdmin",
        "ChallengeFailed",
        "ChallengeNotCompleted",
        "ChallengeNotFound",
        "ChatNotActive",
        "DepartmentAlreadySubscribed",
        "DuplicateAddresses",
        "ExceedMaxNoteCountError",
        "ExceedMaxWordCountError",
        "ExceedsAddressLabelCharacterCount",
        "ExceedsAddressLabelCount",
        "FailedToTriggerDirSync",
        "InvalidAddressCount",
        "InvalidAddressLabel",
        "InvalidAddressLabelsProvided",
        "InvalidAddressUpdateRequest",
        "InvalidLogTypeRequestError",
        "InvalidNoteContentError",
        "InvalidOrganizationScope",
        "BadRequestError",
        "MessageNotFound",
        "NotMemberOfChat",
        "NoteDeletedError",
        "NoteNotFoundError",
        "OrganizationalUnitNotFoundError",
        "ProfileElementNotFound",
        "ProfileFieldNotRemovable",
        "RateLimitReached",
        "RoleArchivedError",
        "RoleNotFoundError",
        "ShiftArchivedError",
        "ShiftNotFoundError",
        "UnDefinedEventError",
        "UnverifiedAddress",
        "UserNotAdminForScope",
        "UserNotFoundError",
        "UserNotMemberForScope",
        "UserNotMemberOfOrganization"
      ),
      emptyList(),
      messageErrorSelections,
    ),
    InlineFragment(
      "UserNotFoundError",
      listOf("UserNotFoundError"),
      emptyList(),
      userNotFoundSelections,
    ),
    InlineFragment(
      "AccessForbiddenError",
      listOf("AccessForbiddenError"),
      emptyList(),
      accessForbiddenSelections,
    ),
    InlineFragment(
      "CannotModifyDirSyncManagedFields",
      listOf("CannotModifyDirSyncManagedFields"),
      emptyList(),
      cannotModifySelections,
    ),
    InlineFragment(
      "FullOrganizationMember",
      listOf("FullOrganizationMember"),
      emptyList(),
      generalUserSelections,
    ),
  )

  /**
   * updateProfile takes the details argument from the $details variable and must return a non-null
   * UpdateProfileResultType.
   */
  @JvmField
  val updateProfileSelections: List<Selection> = listOf(
    FieldNode("__typename", TypeWrappers.nonNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    FieldNode(
      "updateProfile",
      TypeWrappers.nonNull(UpdateProfileResultType.type),
      null,
      emptyList(),
      HashCombiner.argumentsOf("details", Variable("details"), errorUnionSelections, "selections"),
      errorUnionSelections,
    ),
  )

  /**
   * Top of the tree: the non-null selfMutation field, which takes no arguments. The root getter
   * returns this list.
   */
  @JvmField
  val selfMutationProfileSelections: List<Selection> = listOf(
    FieldNode(
      "selfMutation",
      TypeWrappers.nonNull(SelfMutationType.type),
      null,
      emptyList(),
      emptyList(),
      updateProfileSelections,
    ),
  )

  /** The root selections of the operation: its selfMutation field. */
  val root
      get() = selfMutationProfileSelections
}
