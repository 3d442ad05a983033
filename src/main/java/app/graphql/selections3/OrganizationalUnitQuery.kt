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
        listOf(FieldNode.Builder("message", stringType.notNull()).build())

    val organizationalUnitNotFoundSelections =
        listOf(FieldNode.Builder("message", stringType.notNull()).build())

    /**
     * addressLabels is a non-null list of non-null labels. An organization without labels gives an
     * empty list, never null.
     */
    val organizationSelections =
        listOf(
            FieldNode.Builder("id", identifierType.notNull()).build(),
            FieldNode.Builder("addressLabels", addressLabel.notNull().list().notNull()).build(),
        )

    /**
     * __typename tells which fragment matched. The Error possibleTypes list is the same as the one
     * in AddressSelections. OrganizationalUnitNotFoundError matches both the Error fragment and
     * its own fragment, and both select the same message field.
     */
    val organizationalUnitUnionSelections =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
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
                        "UserNotMemberOfOrganization",
                    )).selections(errorSelections).build(),
            InlineFragment.Builder("OrganizationalUnitNotFoundError", listOf("OrganizationalUnitNotFoundError")).selections(organizationalUnitNotFoundSelections).build(),
            InlineFragment.Builder("Organization", listOf("Organization")).selections(organizationSelections).build(),
        )

    /**
     * The argument is an input object. id comes from the variable id, while type is the fixed
     * value "organization", so this tree only asks for organization units.
     */
    val organizationalUnitSelections =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
            FieldNode.Builder("organizationalUnit", OrganizationalUnitResultType.type.notNull()).arguments(listOf(
                        Argument(
                            name = "organizationalUnit",
                            value = mapOf(
                                "id" to Variable("id"),
                                "type" to "organization",
                            )
                        ),
                    )).selections(organizationalUnitUnionSelections).build(),
        )

    /**
     * Root field of the query, declared non-null.
     */
    val organizationalUnitQuerySelections =
        listOf(
            FieldNode.Builder("organizationalUnitQuery", OrganizationalUnitQueryType.type.notNull()).selections(organizationalUnitSelections).build(),
        )

    /** The root selections of the address labels query. */
    val root = organizationalUnitQuerySelections
}
