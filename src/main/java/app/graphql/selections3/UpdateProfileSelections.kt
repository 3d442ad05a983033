package app.graphql.selections3

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections2.GeneralUserFragmentHolder
import app.graphql.ScalarTypes
import app.graphql.SelfMutationType
import app.graphql.types.UpdateProfileResultType
import util.HashCombiner

/**
 * Selection sets of the mutation that updates the profile of the current user.
 */
internal object UpdateProfileSelections {
  /**
   * message is read from any type listed in the generic Error fragment.
   */
  @JvmField
  val messageErrorSelections: List<Selection> = listOf(
    FieldNode.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
  )

  @JvmField
  val userNotFoundSelections: List<Selection> = listOf(
    FieldNode.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
  )

  @JvmField
  val accessForbiddenSelections: List<Selection> = listOf(
    FieldNode.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
  )

  @JvmField
  val cannotModifySelections: List<Selection> = listOf(
    FieldNode.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
  )

  /**
   * id and role sit outside the fragment. role is nullable, unlike id. The GeneralUser fields
   * apply only to the five listed user types.
   */
  @JvmField
  val generalUserSelections: List<Selection> = listOf(
    FieldNode.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    InlineFragment.Builder("GeneralUser", listOf(
        "ChatMember",
        "FullOrganizationMember",
        "OrganizationMember",
        "PublicUser",
        "SelfUser"
      )).condition(emptyList()).selections(GeneralUserFragmentHolder.generalUserFields).build(),
    FieldNode.Builder("role", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
  )

  /**
   * UserNotFoundError, AccessForbiddenError and CannotModifyDirSyncManagedFields appear both in
   * the generic Error list and in their own fragments. GraphQL merges the repeated message field,
   * so each such response still carries one message. FullOrganizationMember is the only non-error
   * branch and carries the updated user. Any other type returns only __typename.
   */
  @JvmField
  val errorUnionSelections: List<Selection> = listOf(
    FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    InlineFragment.Builder("Error", listOf(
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
      )).condition(emptyList()).selections(messageErrorSelections).build(),
    InlineFragment.Builder("UserNotFoundError", listOf("UserNotFoundError")).condition(emptyList()).selections(userNotFoundSelections).build(),
    InlineFragment.Builder("AccessForbiddenError", listOf("AccessForbiddenError")).condition(emptyList()).selections(accessForbiddenSelections).build(),
    InlineFragment.Builder("CannotModifyDirSyncManagedFields", listOf("CannotModifyDirSyncManagedFields")).condition(emptyList()).selections(cannotModifySelections).build(),
    InlineFragment.Builder("FullOrganizationMember", listOf("FullOrganizationMember")).condition(emptyList()).selections(generalUserSelections).build(),
  )

  /**
   * The profile changes come from the details variable. The result is non-null, so one of the
   * branches above always applies or only __typename is read.
   */
  @JvmField
  val updateProfileSelections: List<Selection> = listOf(
    FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    FieldNode.Builder("updateProfile", UpdateProfileResultType.type.notNull()).alias(null).condition(emptyList()).arguments(HashCombiner.argumentsOf("details", Variable("details"), errorUnionSelections, "selections")).selections(errorUnionSelections).build(),
  )

  /**
   * Root of the mutation. The update selections nest under selfMutation.
   */
  @JvmField
  val selfMutationProfileSelections: List<Selection> = listOf(
    FieldNode.Builder("selfMutation", SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(updateProfileSelections).build(),
  )

  /** The root selections of the operation: its selfMutation field. */
  val root
      get() = selfMutationProfileSelections
}
