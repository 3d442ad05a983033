/*
 * Builds, as nested immutable lists, the GraphQL selection tree for a selfMemberMutation request
 * that calls updateAddress and, inside its AddressMutation branch, updateAccess. Each list is one
 * selection set: plain field entries such as message and __typename, plus type-conditioned entries
 * whose second argument names the concrete types they apply to. Lists are nested bottom-up, from
 * selfMemberMutationSelections down to the shared AddressSelections.selections. Object properties
 * initialize top to bottom, so a list must stay below every list it references.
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

object AccessSelections {
    /**
     * The four message-only lists hold the same content but are separate values, so each branch
     * points at its own list. Each asks only for message, typed with the string scalar.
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
     * Adds no fields of its own and reuses the Address selection set from selections2, so edits
     * there also change this tree and LabelSelections.
     */
    val addressSelections = listOf(
        m_2("Address", listOf("Address"), emptyList(), AddressSelections.selections),
    )

    /**
     * Result of updateAccess, where __typename tells the branches apart. The Error entry lists
     * InvalidAddressLabel among its types, so such a result matches that entry and its own, and
     * both request message.
     */
    val addressUnionSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Error", listOf("AccessForbiddenError", "AddressInUse", "AddressLabelAlreadyExists", "AddressNotFound", "CannotModifyDirSyncManagedFields", "CannotMutateSuperAdmin", "ChallengeFailed", "ChallengeNotCompleted", "ChallengeNotFound", "ChatNotActive", "DepartmentAlreadySubscribed", "DuplicateAddresses", "ExceedMaxNoteCountError", "ExceedMaxWordCountError", "ExceedsAddressLabelCharacterCount", "ExceedsAddressLabelCount", "FailedToTriggerDirSync", "InvalidAddressCount", "InvalidAddressLabel", "InvalidAddressLabelsProvided", "InvalidAddressUpdateRequest", "InvalidLogTypeRequestError", "InvalidNoteContentError", "InvalidOrganizationScope", "BadRequestError", "MessageNotFound", "NotMemberOfChat", "NoteDeletedError", "NoteNotFoundError", "OrganizationalUnitNotFoundError", "ProfileElementNotFound", "ProfileFieldNotRemovable", "RateLimitReached", "RoleArchivedError", "RoleNotFoundError", "ShiftArchivedError", "ShiftNotFoundError", "UnDefinedEventError", "UnverifiedAddress", "UserNotAdminForScope", "UserNotFoundError", "UserNotMemberForScope", "UserNotMemberOfOrganization"), emptyList(), addressErrorSelections),
        m_2("InvalidAddressLabel", listOf("InvalidAddressLabel"), emptyList(), invalidAddressLabelSelections),
        m_2("Address", listOf("Address"), emptyList(), addressSelections),
    )

    /**
     * The updateAccess field gets addressUnionSelections twice: once through HashCombiner.field
     * with the key access and t_2("access"), and once as its nested list.
     */
    val updateAccessSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("updateAccess", o_2.b(AddressMutationResultType.type), null, emptyList(), HashCombiner.field("access", t_2("access"), addressUnionSelections, "selections"), addressUnionSelections),
    )

    /**
     * Result of updateAddress: only the AddressMutation branch goes deeper, into
     * updateAccessSelections, while AddressNotFound and Error read message alone.
     */
    val addressMutationSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Error", listOf("AccessForbiddenError", "AddressInUse", "AddressLabelAlreadyExists", "AddressNotFound", "CannotModifyDirSyncManagedFields", "CannotMutateSuperAdmin", "ChallengeFailed", "ChallengeNotCompleted", "ChallengeNotFound", "ChatNotActive", "DepartmentAlreadySubscribed", "DuplicateAddresses", "ExceedMaxNoteCountError", "ExceedMaxWordCountError", "ExceedsAddressLabelCharacterCount", "ExceedsAddressLabelCount", "FailedToTriggerDirSync", "InvalidAddressCount", "InvalidAddressLabel", "InvalidAddressLabelsProvided", "InvalidAddressUpdateRequest", "InvalidLogTypeRequestError", "InvalidNoteContentError", "InvalidOrganizationScope", "BadRequestError", "MessageNotFound", "NotMemberOfChat", "NoteDeletedError", "NoteNotFoundError", "OrganizationalUnitNotFoundError", "ProfileElementNotFound", "ProfileFieldNotRemovable", "RateLimitReached", "RoleArchivedError", "RoleNotFoundError", "ShiftArchivedError", "ShiftNotFoundError", "UnDefinedEventError", "UnverifiedAddress", "UserNotAdminForScope", "UserNotFoundError", "UserNotMemberForScope", "UserNotMemberOfOrganization"), emptyList(), addressMutationErrorSelections),
        m_2("AddressNotFound", listOf("AddressNotFound"), emptyList(), addressNotFoundSelections),
        m_2("AddressMutation", listOf("AddressMutation"), emptyList(), updateAccessSelections),
    )

    /**
     * Mirrors updateAccessSelections one level up, with addressMutationSelections passed to
     * HashCombiner.field under the key address and as the nested list.
     */
    val updateAddressSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("updateAddress", o_2.b(AddressMutationRequestResultType.type), null, emptyList(), HashCombiner.field("address", t_2("address"), addressMutationSelections, "selections"), addressMutationSelections),
    )

    /**
     * Root list for callers; unlike the fields below it, its type is passed without o_2.b and no
     * HashCombiner entry is built for it.
     */
    val selfMemberMutationSelections = listOf(
        l_2("selfMemberMutation", SelfOrganizationMemberMutationType.type, null, emptyList(), emptyList(), updateAddressSelections),
    )
}
