package app.graphql.selections3

import com.apollographql.apollo3.api.notNull
import app.graphql.ChatsMutationType
import app.graphql.MultiMessageReadMutationResultType
import app.graphql.ScalarTypes
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection tree for chatsMutation.messagesRead. It has the same shape as
 * MessagesDeliveredSelections but shares no lists with it, so changes there do not reach here.
 */
object MessagesReadSelections {

    /**
     * Used by the Error fragment. It has the same content as messageNotFoundFields and
     * notMemberOfChatFields, yet each is its own list.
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
     * AsyncResponse is outside the Error list, so that result carries only __typename and
     * requestId.
     */
    val asyncResponseFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("requestId", ScalarTypes.identifierType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * The Error fragment lists 43 type names. MessageNotFound and NotMemberOfChat are in it and
     * also have their own fragments, so both match them. A __typename matched by none of the four
     * fragments gets only __typename.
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
     * The messageIds variable is sent as ids, and the non-null result is identified by __typename
     * alone.
     */
    val messagesReadFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("messagesRead", MultiMessageReadMutationResultType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(CompiledArgument("ids", CompiledVariable("messageIds")))).selections(errorPossibleTypesFields).build()
    )

    /**
     * Root of the mutation. messageIds is the only variable in the tree.
     */
    val chatsMutationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("chatsMutation", ChatsMutationType.chatsMutation.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(messagesReadFields).build()
    )

}
