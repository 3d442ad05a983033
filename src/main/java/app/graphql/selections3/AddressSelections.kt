/*
 * Builds, as nested constant lists, the selection tree of a mutation that adds an address for the
 * current user. The path runs from selfMutation to addAddress, which takes the challengeId and
 * details variables, and then to a result union whose branch is chosen by __typename. Each list is
 * built from lists declared above it, so the tree is assembled bottom-up when the object is first
 * used. Leaf branches reuse shared field sets, among them the address fields from the selections2
 * package.
 */
package app.graphql.selections3

import app.graphql.AddAddressMutationResultType
import app.graphql.Organization2
import app.graphql.ScalarTypes.identifierType
import app.graphql.ScalarTypes.stringType
import app.graphql.SelfMutationType
import x1.Argument
import x1.FieldNode
import x1.InlineFragment
import x1.Selection
import x1.TypeWrappers.notNull
import x1.Variable
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment

/**
 * Properties are initialized top to bottom, and each list refers only to lists declared above it,
 * so a new selection list belongs below the lists it nests.
 */
object AddressSelections {
    /**
     * Wraps the shared address field set from selections2 in a fragment conditioned on Address, so
     * those fields are read only when the result is an Address.
     */
    val addressSelections: List<InlineFragment> =
        listOf(
            InlineFragment(
                typeCondition = "Address",
                selectionSet = app.graphql.selections2.AddressSelections.selections,
            )
        )

    /**
     * Identifies the owning organization by __typename, id and name, all declared non-null.
     */
    val organizationSelections: List<Selection> =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
            FieldNode(name = "id", type = notNull(identifierType)),
            FieldNode(name = "name", type = notNull(stringType)),
        )

    /**
     * Branch for a DomainBoundAddress. The organization is required, but domain is left nullable,
     * so a bound address without a domain still fits this shape.
     */
    val domainBoundAddressSelections: List<Selection> =
        listOf(
            FieldNode(
                name = "organization",
                type = notNull(Organization2.type),
                selectionSet = organizationSelections,
            ),
            FieldNode(name = "domain", type = stringType),
        )

    /**
     * Every error branch below asks only for the non-null message. There is one list per result
     * type even though their contents match.
     */
    val errorSelections = listOf(FieldNode(name = "message", type = notNull(stringType)))

    val invalidAddressLabelSelections = listOf(FieldNode(name = "message", type = notNull(stringType)))

    val addressInUseSelections = listOf(FieldNode(name = "message", type = notNull(stringType)))

    val duplicateAddressesSelections = listOf(FieldNode(name = "message", type = notNull(stringType)))

    val challengeFailedSelections = listOf(FieldNode(name = "message", type = notNull(stringType)))

    val challengeNotCompletedSelections =
        listOf(FieldNode(name = "message", type = notNull(stringType)))

    val challengeNotFoundSelections =
        listOf(FieldNode(name = "message", type = notNull(stringType)))

    /**
     * Result union of addAddress, where __typename always tells the branches apart. The Error
     * fragment covers the concrete types in possibleTypes. Types such as AddressInUse are in that
     * list and also have their own fragment, so both fragments match. Both ask for the same
     * non-null message, so the two merge into a single message field.
     */
    val addressUnionSelections: List<Selection> =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
            InlineFragment(
                typeCondition = "Address",
                selectionSet = addressSelections
            ),
            InlineFragment(
                typeCondition = "DomainBoundAddress",
                selectionSet = domainBoundAddressSelections
            ),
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
                typeCondition = "InvalidAddressLabel",
                selectionSet = invalidAddressLabelSelections
            ),
            InlineFragment(
                typeCondition = "AddressInUse",
                selectionSet = addressInUseSelections
            ),
            InlineFragment(
                typeCondition = "DuplicateAddresses",
                selectionSet = duplicateAddressesSelections
            ),
            InlineFragment(
                typeCondition = "ChallengeFailed",
                selectionSet = challengeFailedSelections
            ),
            InlineFragment(
                typeCondition = "ChallengeNotCompleted",
                selectionSet = challengeNotCompletedSelections
            ),
            InlineFragment(
                typeCondition = "ChallengeNotFound",
                selectionSet = challengeNotFoundSelections
            ),
        )

    /**
     * addAddress reads challengeId and details from operation variables of exactly those names, so
     * any operation using this tree must declare both.
     */
    val addAddressSelections: List<Selection> =
        listOf(
            FieldNode(name = "__typename", type = notNull(stringType)),
            FieldNode(
                name = "addAddress",
                type = notNull(AddAddressMutationResultType.type),
                arguments =
                    listOf(
                        Argument("challengeId", Variable("challengeId")),
                        Argument("details", Variable("details")),
                    ),
                selectionSet = addressUnionSelections
            ),
        )

    /**
     * Root of the tree: a required selfMutation field with addAddressSelections beneath it.
     */
    val selfMutationSelections =
        listOf(
            FieldNode(
                name = "selfMutation",
                type = notNull(SelfMutationType.type),
                selectionSet = addAddressSelections
            ),
        )
}
