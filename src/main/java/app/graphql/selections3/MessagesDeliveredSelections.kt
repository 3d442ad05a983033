package app.graphql.selections3

import com.apollographql.apollo3.api.notNull
import app.graphql.ChatsMutationType
import app.graphql.MultiMessageDeliveredMutationResultType
import app.graphql.ScalarTypes
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection tree for chatsMutation.messagesDelivered. messageIds is its only variable and is sent
 * as the ids argument.
 */
object MessagesDeliveredSelections {

    /**
     * Used by the Error fragment. It has the same content as messageNotFoundFields and
     * notMemberOfChatFields, but each is a separate list.
     */
    val messageErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    val messageNotFoundFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    val notMemberOfChatFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * AsyncResponse is not in the Error fragment's list, so such a result yields only __typename
     * and requestId.
     */
    val asyncResponseFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("requestId", ScalarTypes.identifierType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * The Error fragment names 43 concrete types. A __typename outside those and the three
     * fragments after it gets only __typename. MessageNotFound and NotMemberOfChat appear both in
     * that list and in their own fragments, so both fragments match them.
     */
    val errorPossibleTypesFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledFragment.Builder("Error", listOf(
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
            )).condition(emptyList()).selections(messageErrorFields).build(),
        CompiledFragment.Builder("MessageNotFound", listOf("MessageNotFound")).condition(emptyList()).selections(messageNotFoundFields).build(),
        CompiledFragment.Builder("NotMemberOfChat", listOf("NotMemberOfChat")).condition(emptyList()).selections(notMemberOfChatFields).build(),
        CompiledFragment.Builder("AsyncResponse", listOf("AsyncResponse")).condition(emptyList()).selections(asyncResponseFields).build()
    )

    /**
     * The result is non-null, and its outcome is told apart only by __typename in
     * errorPossibleTypesFields.
     */
    val messagesDeliveredFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("messagesDelivered", MultiMessageDeliveredMutationResultType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(CompiledArgument("ids", CompiledVariable("messageIds")))).selections(errorPossibleTypesFields).build()
    )

    /**
     * Root of the mutation. chatsMutation takes no arguments itself.
     */
    val chatsMutationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("chatsMutation", ChatsMutationType.chatsMutation.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(messagesDeliveredFields).build()
    )

    /** The root selections of the operation: its chatsMutation field. */
    val __root
        get() = chatsMutationFields
}
