package app.graphql.selections3

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.ScalarTypes.addressLabel
import app.graphql.ScalarTypes.identifierType
import app.graphql.ScalarTypes.stringType
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledVariable as Variable

/**
 * Query tree for organizationalUnitQuery.organizationalUnit. It looks up an organization by id and
 * reads its address labels. Vals refer only to earlier ones, so declaration order matters.
 */
object OrganizationalUnitQuery {
    val errorSelections =
        listOf(FieldNode(name = "message", type = stringType.notNull()))

    val organizationalUnitNotFoundSelections =
        listOf(FieldNode(name = "message", type = stringType.notNull()))

    /**
     * addressLabels is a non-null list of non-null labels. An organization without labels gives an
     * empty list, never null.
     */
    val organizationSelections =
        listOf(
            FieldNode(name = "id", type = identifierType.notNull()),
            FieldNode(name = "addressLabels", type = addressLabel.notNull().list().notNull()),
        )

    /**
     * __typename tells which fragment matched. The Error possibleTypes list is the same as the one
     * in AddressSelections. OrganizationalUnitNotFoundError matches both the Error fragment and
     * its own fragment, and both select the same message field.
     */
    val organizationalUnitUnionSelections =
        listOf(
            FieldNode(name = "__typename", type = stringType.notNull()),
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
     * The argument is an input object. id comes from the variable id, while type is the fixed
     * value "organization", so this tree only asks for organization units.
     */
    val organizationalUnitSelections =
        listOf(
            FieldNode(name = "__typename", type = stringType.notNull()),
            FieldNode(
                name = "organizationalUnit",
                type = OrganizationalUnitResultType.type.notNull(),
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
     * Root field of the query, declared non-null.
     */
    val organizationalUnitQuerySelections =
        listOf(
            FieldNode(
                name = "organizationalUnitQuery",
                type = OrganizationalUnitQueryType.type.notNull(),
                selectionSet = organizationalUnitSelections
            ),
        )
}
