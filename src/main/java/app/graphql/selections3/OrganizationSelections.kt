/*
 * Builds the selection tree for reading the caller's own member record in an organization. The
 * path is: organizationalUnitQuery, then organizationalUnit with an argument object, then on an
 * Organization the me field, then the member's user fields, directory-sync flag and addresses.
 * Error results branch off at the organizationalUnit level with only their message. Initializers
 * run top to bottom, so each list uses only lists declared above it, and root exposes the finished
 * top list.
 */
package app.graphql.selections3

import app.graphql.AddressType2
import app.graphql.FullOrganizationMember
import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.ScalarTypes
import app.graphql.selections2.AddressSelections
import app.graphql.selections2.UserSelections
import x1.j
import x1.l_2
import x1.m_2
import x1.o_2
import x1.t_2
import com.apollographql.apollo3.api.list

object OrganizationSelections {
    /**
     * Message selection for the broad Error branch of organizationSelections.
     */
    val messageSelections = listOf(
                    l_2("message", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                )

    /**
     * Message selection for OrganizationalUnitNotFoundError. That type is also in the Error
     * branch's list, so such a result gets message from both branches, which merges to one field.
     */
    val organizationalUnitNotFoundSelections = listOf(
                    l_2("message", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                )

    /**
     * Per-address selection: __typename, the shared AddressSelections fields only when the element
     * is an Address, and syncStatus. syncStatus sits outside the Address condition, so it is
     * selected for every element whatever its type.
     */
    val addressSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    m_2(
                        "Address",
                        listOf("Address"),
                        listOf(),
                        AddressSelections.selections,
                    ),
                    l_2("syncStatus", o_2.b(ScalarTypes.booleanType), null, listOf(), listOf(), listOf()),
                )

    /**
     * Member fields: __typename, UserSelections.userSelections only for a FullOrganizationMember,
     * then isDirectorySynced and the addresses list. Like syncStatus, the last two sit outside the
     * type condition.
     */
    val fullOrganizationMemberSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    m_2(
                        "FullOrganizationMember",
                        listOf("FullOrganizationMember"),
                        listOf(),
                        UserSelections.userSelections,
                    ),
                    l_2("isDirectorySynced", o_2.b(ScalarTypes.booleanType), null, listOf(), listOf(), listOf()),
                    l_2(
                        "addresses",
                        o_2.b(o_2.a(o_2.b(AddressType2.type))),
                        null,
                        listOf(),
                        listOf(),
                        addressSelections,
                    ),
                )

    /**
     * Selects the organization's me field, typed FullOrganizationMember and read through
     * fullOrganizationMemberSelections.
     */
    val meSelections = listOf(
                    l_2(
                        "me",
                        o_2.b(FullOrganizationMember.type),
                        null, 
                        listOf(),
                        listOf(),
                        fullOrganizationMemberSelections,
                    ),
                )

    /**
     * Result of organizationalUnit: __typename, message for any type in the Error list or for
     * OrganizationalUnitNotFoundError, and meSelections for an Organization. A unit of another
     * type gets only __typename.
     */
    val organizationSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    m_2(
                        "Error",
                        listOf("AccessForbiddenError","AddressInUse","AddressLabelAlreadyExists","AddressNotFound","CannotModifyDirSyncManagedFields","CannotMutateSuperAdmin","ChallengeFailed","ChallengeNotCompleted","ChallengeNotFound","ChatNotActive","DepartmentAlreadySubscribed","DuplicateAddresses","ExceedMaxNoteCountError","ExceedMaxWordCountError","ExceedsAddressLabelCharacterCount","ExceedsAddressLabelCount","FailedToTriggerDirSync","InvalidAddressCount","InvalidAddressLabel","InvalidAddressLabelsProvided","InvalidAddressUpdateRequest","InvalidLogTypeRequestError","InvalidNoteContentError","InvalidOrganizationScope","BadRequestError","MessageNotFound","NotMemberOfChat","NoteDeletedError","NoteNotFoundError","OrganizationalUnitNotFoundError","ProfileElementNotFound","ProfileFieldNotRemovable","RateLimitReached","RoleArchivedError","RoleNotFoundError","ShiftArchivedError","ShiftNotFoundError","UnDefinedEventError","UnverifiedAddress","UserNotAdminForScope","UserNotFoundError","UserNotMemberForScope","UserNotMemberOfOrganization"),
                        listOf(),
                        messageSelections,
                    ),
                    m_2(
                        "OrganizationalUnitNotFoundError",
                        listOf("OrganizationalUnitNotFoundError"),
                        listOf(),
                        organizationalUnitNotFoundSelections,
                    ),
                    m_2(
                        "Organization",
                        listOf("Organization"),
                        listOf(),
                        meSelections,
                    ),
                )

    /**
     * The organizationalUnit argument is an object with two entries: id, taken from orgId, and
     * type, fixed to the literal organization. Every request built from this tree therefore asks
     * for an organization unit.
     */
    val organizationalUnitSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    l_2(
                        "organizationalUnit",
                        o_2.b(OrganizationalUnitResultType.type),
                        null,
                        listOf(),
                        listOf(
                            j(
                                "organizationalUnit",
                                mapOf("id" to t_2("orgId"),"type" to "organization"),
                            ),
                        ),
                        organizationSelections,
                    ),
                )

    /**
     * Root of the operation: the single organizationalUnitQuery field, which root returns.
     */
    val organizationalUnitQuery = listOf(
                    l_2(
                        "organizationalUnitQuery",
                        o_2.b(OrganizationalUnitQueryType.type),
                        null, 
                        listOf(),
                        listOf(),
                        organizationalUnitSelections,
                    ),
                )

    /** The root selections of the operation: its organizationalUnitQuery field. */
    val root
        get() = organizationalUnitQuery
}
