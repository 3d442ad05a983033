/*
 * Builds the selection tree for reading one member's profile notes inside an organizational unit.
 * The path is: organizationalUnitQuery, then organizationalUnit (its argument taken from orgUnit),
 * then on an Organization its id and member (id argument taken from userId), then a union of
 * member results. The member results are an error type, a Node, an OrganizationMember or a
 * FullOrganizationMember; both member kinds lead to notes. Property initializers run top to
 * bottom, so every list refers only to lists declared above it. Several error and note lists
 * repeat the same content under different names.
 */
package app.graphql.selections3

import app.graphql.ScalarTypes
import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.ProfileNote
import app.graphql.UserProfileResultType
import app.graphql.selections2.OrganizationUserResultSelections
import x1.j
import x1.l_2
import x1.m_2
import x1.o_2
import x1.t_2
import com.apollographql.apollo3.api.list

object OrganizationMemberSelections {
    /**
     * Message selection for the OrganizationalUnitNotFoundError branch of organizationSelections.
     */
    val organizationalUnitNotFoundSelections = listOf(
                    l_2("message", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                )

    /**
     * Message selection used by the broad Error branch, whose type list covers every error type
     * named there.
     */
    val errorSelections = listOf(
                    l_2("message", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                )

    /**
     * Message selection for the UserNotFoundError branch. That type also appears in the Error
     * branch's list, so such a result matches both branches and still yields only message.
     */
    val userNotFoundSelections = listOf(
                    l_2("message", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                )

    /**
     * Message selection for UserNotMemberOfOrganization, which is likewise also covered by the
     * Error branch.
     */
    val userNotMemberSelections = listOf(
                    l_2("message", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                )

    /**
     * Selects id for any type listed under the Node condition.
     */
    val nodeSelections = listOf(
                    l_2("id", o_2.b(ScalarTypes.identifierType), null, listOf(), listOf(), listOf()),
                )

    /**
     * Note union for the OrganizationMember branch: __typename plus accessMemberFields when an
     * element is a ProfileNote. It has the same content as profileNoteSelections.
     */
    val profileNoteUnionSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    m_2(
                        "ProfileNote",
                        listOf("ProfileNote"),
                        listOf(),
                        OrganizationUserResultSelections.accessMemberFields,
                    ),
                )

    /**
     * Selects the notes list of an OrganizationMember, typed as a list of ProfileNote, with each
     * element read through profileNoteUnionSelections.
     */
    val organizationMemberSelections = listOf(
                    l_2(
                        "notes",
                        o_2.b(o_2.a(ProfileNote.type)),
                        null,
                        listOf(),
                        listOf(),
                        profileNoteUnionSelections,
                    ),
                )

    /**
     * Note union for the FullOrganizationMember branch, identical in content to
     * profileNoteUnionSelections.
     */
    val profileNoteSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    m_2(
                        "ProfileNote",
                        listOf("ProfileNote"),
                        listOf(),
                        OrganizationUserResultSelections.accessMemberFields,
                    ),
                )

    /**
     * Selects the notes list of a FullOrganizationMember, with the same shape as
     * organizationMemberSelections but built on profileNoteSelections.
     */
    val notesSelections = listOf(
                    l_2(
                        "notes",
                        o_2.b(o_2.a(ProfileNote.type)),
                        null,
                        listOf(),
                        listOf(),
                        profileNoteSelections,
                    ),
                )

    /**
     * Result of member, led by __typename. Branches overlap: an OrganizationMember matches both
     * Node and OrganizationMember, so it gets id and notes. A UserNotFoundError matches both Error
     * and UserNotFoundError, and both give message. A result whose type is in none of the lists
     * gets only __typename.
     */
    val organizationMemberUnionSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
                    m_2(
                        "Error",
                        listOf("AccessForbiddenError","AddressInUse","AddressLabelAlreadyExists","AddressNotFound","CannotModifyDirSyncManagedFields","CannotMutateSuperAdmin","ChallengeFailed","ChallengeNotCompleted","ChallengeNotFound","ChatNotActive","DepartmentAlreadySubscribed","DuplicateAddresses","ExceedMaxNoteCountError","ExceedMaxWordCountError","ExceedsAddressLabelCharacterCount","ExceedsAddressLabelCount","FailedToTriggerDirSync","InvalidAddressCount","InvalidAddressLabel","InvalidAddressLabelsProvided","InvalidAddressUpdateRequest","InvalidLogTypeRequestError","InvalidNoteContentError","InvalidOrganizationScope","BadRequestError","MessageNotFound","NotMemberOfChat","NoteDeletedError","NoteNotFoundError","OrganizationalUnitNotFoundError","ProfileElementNotFound","ProfileFieldNotRemovable","RateLimitReached","RoleArchivedError","RoleNotFoundError","ShiftArchivedError","ShiftNotFoundError","UnDefinedEventError","UnverifiedAddress","UserNotAdminForScope","UserNotFoundError","UserNotMemberForScope","UserNotMemberOfOrganization"),
                        listOf(),
                        errorSelections,
                    ),
                    m_2(
                        "UserNotFoundError",
                        listOf("UserNotFoundError"),
                        listOf(),
                        userNotFoundSelections,
                    ),
                    m_2(
                        "UserNotMemberOfOrganization",
                        listOf("UserNotMemberOfOrganization"),
                        listOf(),
                        userNotMemberSelections,
                    ),
                    m_2(
                        "Node",
                        listOf("ActivatedLevel","ActiveEscalation","Address","Chat","ChatMember","Department","EscalatedUser","EscalationLadder","EscalationLevel","EscalationMember","EscalationPolicy","FullOrganizationMember","InviteCode","MarketplacePost","MarketplacePostNote","MessageTemplateForm","Organization","OrganizationMember","ProfileDateField","ProfileDropdownField","ProfileEmailField","ProfileLinkField","ProfileNote","ProfileNumericField","ProfilePhoneField","ProfileTextField","PublicUser","Role","RoleNote","Schedule","SelfUser","Shift","ShiftRequest","ShiftRequestNote","Site","Task","Team"),
                        listOf(),
                        nodeSelections,
                    ),
                    m_2(
                        "OrganizationMember",
                        listOf("OrganizationMember"),
                        listOf(),
                        organizationMemberSelections,
                    ),
                    m_2(
                        "FullOrganizationMember",
                        listOf("FullOrganizationMember"),
                        listOf(),
                        notesSelections,
                    ),
                )

    /**
     * Fields read on an Organization: its id and member. The member field's id argument is taken
     * from the name userId, not id, and its result is read through
     * organizationMemberUnionSelections.
     */
    val memberSelections = listOf(
                    l_2("id", o_2.b(ScalarTypes.identifierType), null, listOf(), listOf(), listOf()),
                    l_2(
                        "member",
                        o_2.b(UserProfileResultType.type),
                        null,
                        listOf(),
                        listOf(
                            j(
                                "id",
                                t_2("userId"),
                            ),
                        ),
                        organizationMemberUnionSelections,
                    ),
                )

    /**
     * Result of organizationalUnit: __typename, then message for OrganizationalUnitNotFoundError
     * or memberSelections for an Organization. Any other unit type gets only __typename.
     */
    val organizationSelections = listOf(
                    l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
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
                        memberSelections,
                    ),
                )

    /**
     * Fields of organizationalUnitQuery: __typename and organizationalUnit. The organizationalUnit
     * field takes one argument named organizationalUnit, taken from orgUnit.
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
                                t_2("orgUnit"),
                            ),
                        ),
                        organizationSelections,
                    ),
                )

    /**
     * Root of the operation: the single organizationalUnitQuery field opening
     * organizationalUnitSelections.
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

}
