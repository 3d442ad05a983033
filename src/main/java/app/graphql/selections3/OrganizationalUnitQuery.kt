/*
 * Builds the selection tree of a query that reads an organization's address labels. The path goes
 * from organizationalUnitQuery to organizationalUnit, which takes an input object, and then to a
 * result union. For an Organization the union yields its id and address labels. For any error in
 * the Error fragment's list it yields a message. OrganizationalUnitNotFoundError also appears in
 * that list, so its own fragment and the Error fragment both match and merge into one message
 * field. Lists are declared before the lists that nest them.
 */
package app.graphql.selections3

import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.ScalarTypes.addressLabel
import app.graphql.ScalarTypes.identifierType
import app.graphql.ScalarTypes.stringType
import x1.Argument
import x1.FieldNode
import x1.InlineFragment
import x1.TypeWrappers.list
import x1.TypeWrappers.notNull
import x1.Variable

object OrganizationalUnitQuery {
    /**
     * Used for every error type in the Error fragment's possibleTypes below; only message is read.
     */
    val errorSelections =
        listOf(FieldNode(name = "message", type = notNull(stringType)))

    val organizationalUnitNotFoundSelections =
        listOf(FieldNode(name = "message", type = notNull(stringType)))

    /**
     * addressLabels is a non-null list of non-null labels. An organization without labels yields
     * an empty list rather than null, and no element may be null.
     */
    val organizationSelections =
        listOf(
            FieldNode(name = "id", type = notNull(identifierType)),
            FieldNode(name = "addressLabels", type = notNull(list(notNull(addressLabel)))),
        )

    /**
     * __typename picks the branch. A result type that is neither in the Error list nor
     * Organization carries only __typename.
     */
    val organizationalUnitUnionSelections =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
            InlineFragment(
                typeCondition = "Error",
                selectionSet = errorSelections,
                possibleTypes =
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
                        "UserNotMemberOfOrganization",
                    ),
            ),
            InlineFragment(
                typeCondition = "OrganizationalUnitNotFoundError",
                selectionSet = organizationalUnitNotFoundSelections
            ),
            InlineFragment(
                typeCondition = "Organization",
                selectionSet = organizationSelections
            ),
        )

    /**
     * The organizationalUnit argument is an input object that mixes an operation variable with a
     * literal. Its id comes from the variable id, while type is fixed to organization, so only the
     * id changes between requests.
     */
    val organizationalUnitSelections =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
            FieldNode(
                name = "organizationalUnit",
                type = notNull(OrganizationalUnitResultType.type),
                arguments =
                    listOf(
                        Argument(
                            name = "organizationalUnit",
                            value = mapOf(
                                "id" to Variable("id"),
                                "type" to "organization",
                            )
                        ),
                    ),
                selectionSet = organizationalUnitUnionSelections
            ),
        )

    /**
     * Outer field of the query. Both it and organizationalUnit beneath it are declared non-null.
     */
    val organizationalUnitQuerySelections =
        listOf(
            FieldNode(
                name = "organizationalUnitQuery",
                type = notNull(OrganizationalUnitQueryType.type),
                selectionSet = organizationalUnitSelections
            ),
        )

    /** The root selections of the address labels query. */
    val root = organizationalUnitQuerySelections
}
