/*
 * Lays out, as nested lists of compiled selections, the mutation that marks messages as read:
 * chatsMutation wraps messagesRead, whose ids come from the messageIds variable and whose result
 * is one of several error or async types. Lists nest inward-out, and chatsMutationFields is the
 * outermost. Kotlin initialises object properties top to bottom, so each list must follow the
 * lists it embeds.
 */
package app.graphql.selections3

import app.graphql.ChatsMutationType
import app.graphql.MultiMessageReadMutationResultType
import app.graphql.ScalarTypes
import x1.CompiledArgument
import x1.CompiledField
import x1.CompiledFragment
import x1.CompiledSelection
import x1.CompiledVariable
import x1.notNull
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment

object MessagesReadSelections {

    /**
     * Applied to every type named in the Error fragment's list and yields one non-null message
     * string.
     */
    val messageErrorFields: List<CompiledSelection> = listOf(
        CompiledField("message", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * NotMemberOfChat and MessageNotFound each get their own fragment as well as the Error one.
     * Both select message, so the response carries a single message key for them.
     */
    val messageNotFoundFields: List<CompiledSelection> = listOf(
        CompiledField("message", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    val notMemberOfChatFields: List<CompiledSelection> = listOf(
        CompiledField("message", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * AsyncResponse is outside the Error list. For that type this non-null requestId is the only
     * field read besides __typename.
     */
    val asyncResponseFields: List<CompiledSelection> = listOf(
        CompiledField("requestId", ScalarTypes.identifierType.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * The four fragments are matched against the __typename returned first. Two of them overlap on
     * types, and the overlap is harmless because the overlapping selections are the same field.
     */
    val errorPossibleTypesFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "Error",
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
                "UserNotMemberOfOrganization"
            ),
            emptyList(),
            messageErrorFields
        ),
        CompiledFragment("MessageNotFound", listOf("MessageNotFound"), emptyList(), messageNotFoundFields),
        CompiledFragment("NotMemberOfChat", listOf("NotMemberOfChat"), emptyList(), notMemberOfChatFields),
        CompiledFragment("AsyncResponse", listOf("AsyncResponse"), emptyList(), asyncResponseFields)
    )

    /**
     * messagesRead takes ids from the messageIds variable, so that variable is required at run
     * time. Its result is non-null.
     */
    val messagesReadFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "messagesRead",
            MultiMessageReadMutationResultType.type.notNull(),
            null,
            emptyList(),
            listOf(CompiledArgument("ids", CompiledVariable("messageIds"))),
            errorPossibleTypesFields
        )
    )

    /**
     * The builder calls set no alias, condition or arguments, matching the positional form used
     * elsewhere.
     */
    val chatsMutationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("chatsMutation", ChatsMutationType.chatsMutation.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(messagesReadFields).build()
    )

}
