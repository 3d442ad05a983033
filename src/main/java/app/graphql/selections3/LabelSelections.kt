/*
 * Builds the GraphQL selection tree for a selfMemberMutation request in which updateAddress leads,
 * through its AddressMutation branch, to an updateLabel field. The nesting runs
 * selfMemberMutationSelections to updateAddressSelections, to addressMutationSelections, to
 * updateLabelSelections, to addressUnionSelections, and finally to the shared
 * AddressSelections.selections. The tree has the same shape as AccessSelections, with updateLabel
 * and the key label in place of updateAccess and access. Since object properties are set in
 * declaration order, each list sits below the lists it uses.
 */
package app.graphql.selections3

import app.graphql.AddressMutationRequestResultType
import app.graphql.AddressMutationResultType
import app.graphql.ScalarTypes
import app.graphql.SelfOrganizationMemberMutationType
import app.graphql.selections2.AddressSelections
import x1.l_2
import x1.m_2
import x1.o_2
import x1.t_2
import util.HashCombiner

object LabelSelections {
    /**
     * Each message-only list requests just message as a string scalar. Editing one does not change
     * the others, because they are distinct list values.
     */
    val addressMutationErrorSelections = listOf(
        l_2("message", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    )

    val addressNotFoundSelections = listOf(
        l_2("message", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    )

    val addressErrorSelections = listOf(
        l_2("message", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    )

    val invalidAddressLabelSelections = listOf(
        l_2("message", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Wraps the selections2 Address set under an Address type condition, so this tree follows any
     * change to that shared set.
     */
    val addressSelections = listOf(
        m_2("Address", listOf("Address"), emptyList(), AddressSelections.selections),
    )

    /**
     * Result of updateLabel. The Error entry names many concrete types, including
     * InvalidAddressLabel and AddressNotFound. An InvalidAddressLabel result therefore matches two
     * entries, and both ask for message.
     */
    val addressUnionSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Error", listOf("AccessForbiddenError", "AddressInUse", "AddressLabelAlreadyExists", "AddressNotFound", "CannotModifyDirSyncManagedFields", "CannotMutateSuperAdmin", "ChallengeFailed", "ChallengeNotCompleted", "ChallengeNotFound", "ChatNotActive", "DepartmentAlreadySubscribed", "DuplicateAddresses", "ExceedMaxNoteCountError", "ExceedMaxWordCountError", "ExceedsAddressLabelCharacterCount", "ExceedsAddressLabelCount", "FailedToTriggerDirSync", "InvalidAddressCount", "InvalidAddressLabel", "InvalidAddressLabelsProvided", "InvalidAddressUpdateRequest", "InvalidLogTypeRequestError", "InvalidNoteContentError", "InvalidOrganizationScope", "BadRequestError", "MessageNotFound", "NotMemberOfChat", "NoteDeletedError", "NoteNotFoundError", "OrganizationalUnitNotFoundError", "ProfileElementNotFound", "ProfileFieldNotRemovable", "RateLimitReached", "RoleArchivedError", "RoleNotFoundError", "ShiftArchivedError", "ShiftNotFoundError", "UnDefinedEventError", "UnverifiedAddress", "UserNotAdminForScope", "UserNotFoundError", "UserNotMemberForScope", "UserNotMemberOfOrganization"), emptyList(), addressErrorSelections),
        m_2("InvalidAddressLabel", listOf("InvalidAddressLabel"), emptyList(), invalidAddressLabelSelections),
        m_2("Address", listOf("Address"), emptyList(), addressSelections),
    )

    /**
     * The updateLabel field passes addressUnionSelections both into HashCombiner.field, keyed by
     * label and t_2("label"), and as its nested selection list.
     */
    val updateLabelSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("updateLabel", o_2.b(AddressMutationResultType.type), null, emptyList(), HashCombiner.field("label", t_2("label"), addressUnionSelections, "selections"), addressUnionSelections),
    )

    /**
     * Only the AddressMutation branch nests further, into updateLabelSelections. The other two
     * branches stop at message.
     */
    val addressMutationSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Error", listOf("AccessForbiddenError", "AddressInUse", "AddressLabelAlreadyExists", "AddressNotFound", "CannotModifyDirSyncManagedFields", "CannotMutateSuperAdmin", "ChallengeFailed", "ChallengeNotCompleted", "ChallengeNotFound", "ChatNotActive", "DepartmentAlreadySubscribed", "DuplicateAddresses", "ExceedMaxNoteCountError", "ExceedMaxWordCountError", "ExceedsAddressLabelCharacterCount", "ExceedsAddressLabelCount", "FailedToTriggerDirSync", "InvalidAddressCount", "InvalidAddressLabel", "InvalidAddressLabelsProvided", "InvalidAddressUpdateRequest", "InvalidLogTypeRequestError", "InvalidNoteContentError", "InvalidOrganizationScope", "BadRequestError", "MessageNotFound", "NotMemberOfChat", "NoteDeletedError", "NoteNotFoundError", "OrganizationalUnitNotFoundError", "ProfileElementNotFound", "ProfileFieldNotRemovable", "RateLimitReached", "RoleArchivedError", "RoleNotFoundError", "ShiftArchivedError", "ShiftNotFoundError", "UnDefinedEventError", "UnverifiedAddress", "UserNotAdminForScope", "UserNotFoundError", "UserNotMemberForScope", "UserNotMemberOfOrganization"), emptyList(), addressMutationErrorSelections),
        m_2("AddressNotFound", listOf("AddressNotFound"), emptyList(), addressNotFoundSelections),
        m_2("AddressMutation", listOf("AddressMutation"), emptyList(), updateLabelSelections),
    )

    /**
     * The updateAddress field hands addressMutationSelections to HashCombiner.field under the key
     * address and also nests it directly.
     */
    val updateAddressSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("updateAddress", o_2.b(AddressMutationRequestResultType.type), null, emptyList(), HashCombiner.field("address", t_2("address"), addressMutationSelections, "selections"), addressMutationSelections),
    )

    /**
     * Entry point for callers. Its type is given as SelfOrganizationMemberMutationType.type
     * without o_2.b, and its fifth argument is empty rather than a HashCombiner result.
     */
    val selfMemberMutationSelections = listOf(
        l_2("selfMemberMutation", SelfOrganizationMemberMutationType.type, null, emptyList(), emptyList(), updateAddressSelections),
    )
}
