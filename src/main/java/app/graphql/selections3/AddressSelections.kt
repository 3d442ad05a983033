package app.graphql.selections3

import com.apollographql.apollo3.api.notNull
import app.graphql.AddAddressMutationResultType
import app.graphql.Organization2
import app.graphql.ScalarTypes.identifierType
import app.graphql.ScalarTypes.stringType
import app.graphql.SelfMutationType
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable

/**
 * Selection tree for selfMutation.addAddress, built bottom-up. Each val refers only to vals
 * declared above it. Kotlin runs object initializers in order, so moving a val below one of its
 * users leaves it null when that user is built.
 */
object AddressSelections {
    /**
     * Wraps the selections2 address fields in an Address fragment. addressUnionSelections then
     * nests this list inside a second Address fragment.
     */
    val addressSelections: List<InlineFragment> =
        listOf(
            InlineFragment.Builder("Address", listOf("Address")).selections(app.graphql.selections2.AddressSelections.selections).build()
        )

    /**
     * Selected under DomainBoundAddress.organization; id and name are declared non-null here.
     */
    val organizationSelections: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
            FieldNode.Builder("id", identifierType.notNull()).build(),
            FieldNode.Builder("name", stringType.notNull()).build(),
        )

    /**
     * domain is the only nullable field in this set; organization is always requested as non-null.
     */
    val domainBoundAddressSelections: List<Selection> =
        listOf(
            FieldNode.Builder("organization", Organization2.type.notNull()).selections(organizationSelections).build(),
            FieldNode.Builder("domain", stringType).build(),
        )

    /**
     * Every error type below selects only its non-null message. The lists have the same content
     * but are kept as one per fragment.
     */
    val errorSelections = listOf(FieldNode.Builder("message", stringType.notNull()).build())

    val invalidAddressLabelSelections = listOf(FieldNode.Builder("message", stringType.notNull()).build())

    val addressInUseSelections = listOf(FieldNode.Builder("message", stringType.notNull()).build())

    val duplicateAddressesSelections = listOf(FieldNode.Builder("message", stringType.notNull()).build())

    val challengeFailedSelections = listOf(FieldNode.Builder("message", stringType.notNull()).build())

    val challengeNotCompletedSelections =
        listOf(FieldNode.Builder("message", stringType.notNull()).build())

    val challengeNotFoundSelections =
        listOf(FieldNode.Builder("message", stringType.notNull()).build())

    /**
     * Result union of addAddress. __typename is what tells which fragment matched. The Error
     * fragment accepts every concrete type named in possibleTypes. AddressInUse,
     * DuplicateAddresses, InvalidAddressLabel and the three Challenge errors also have their own
     * fragments, so they match twice. Both matches select the same message field, which yields one
     * message in the response.
     */
    val addressUnionSelections: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
            InlineFragment.Builder("Address", listOf("Address")).selections(addressSelections).build(),
            InlineFragment.Builder("DomainBoundAddress", listOf("DomainBoundAddress")).selections(domainBoundAddressSelections).build(),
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
            InlineFragment.Builder("InvalidAddressLabel", listOf("InvalidAddressLabel")).selections(invalidAddressLabelSelections).build(),
            InlineFragment.Builder("AddressInUse", listOf("AddressInUse")).selections(addressInUseSelections).build(),
            InlineFragment.Builder("DuplicateAddresses", listOf("DuplicateAddresses")).selections(duplicateAddressesSelections).build(),
            InlineFragment.Builder("ChallengeFailed", listOf("ChallengeFailed")).selections(challengeFailedSelections).build(),
            InlineFragment.Builder("ChallengeNotCompleted", listOf("ChallengeNotCompleted")).selections(challengeNotCompletedSelections).build(),
            InlineFragment.Builder("ChallengeNotFound", listOf("ChallengeNotFound")).selections(challengeNotFoundSelections).build(),
        )

    /**
     * addAddress reads the variables challengeId and details, so any operation built on this tree
     * must declare both.
     */
    val addAddressSelections: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", stringType.notNull()).build(),
            FieldNode.Builder("addAddress", AddAddressMutationResultType.type.notNull()).arguments(listOf(
                        Argument("challengeId", Variable("challengeId")),
                        Argument("details", Variable("details")),
                    )).selections(addressUnionSelections).build(),
        )

    /**
     * Root of the tree: the mutation is reached through the non-null selfMutation field.
     */
    val selfMutationSelections =
        listOf(
            FieldNode.Builder("selfMutation", SelfMutationType.type.notNull()).selections(addAddressSelections).build(),
        )
}
