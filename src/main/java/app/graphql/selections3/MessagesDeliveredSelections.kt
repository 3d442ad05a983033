/*
 * Describes, as nested lists of compiled selections, the field tree of a mutation that marks a set
 * of messages as delivered: chatsMutation, then messagesDelivered with its ids argument, then a
 * result told apart by __typename. Each inner list is passed as the selections of the field or
 * fragment one level up, so the root list at the bottom reaches every other list. Object
 * properties are initialised in the order written, so a list must be declared above any list that
 * holds it, or the outer list would capture null.
 */
package app.graphql.selections3

import app.graphql.ChatsMutationType
import app.graphql.MultiMessageDeliveredMutationResultType
import app.graphql.ScalarTypes
import x1.CompiledArgument
import x1.CompiledField
import x1.CompiledFragment
import x1.CompiledSelection
import x1.CompiledVariable
import x1.notNull
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment

object MessagesDeliveredSelections {

    /**
     * Selected when the result's __typename is any of the types named in the Error fragment below.
     * It holds only the non-null message string.
     */
    val messageErrorFields: List<CompiledSelection> = listOf(
        CompiledField("message", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * MessageNotFound is also named in the Error fragment, so for that type this list and
     * messageErrorFields both select message, and the two merge into one response key.
     */
    val messageNotFoundFields: List<CompiledSelection> = listOf(
        CompiledField("message", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    val notMemberOfChatFields: List<CompiledSelection> = listOf(
        CompiledField("message", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * requestId is the only field here other than message. It is read when the result is an
     * AsyncResponse, a type the Error fragment does not name.
     */
    val asyncResponseFields: List<CompiledSelection> = listOf(
        CompiledField("requestId", ScalarTypes.identifierType.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * __typename comes first so the response reader can pick which of the four fragments apply. A
     * type named in no fragment's list gets only __typename back, so a new server error type must
     * be added to the list before its message is selected.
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
     * The ids argument is bound to the operation variable messageIds, so each execution must
     * supply that variable. The result field is non-null, so a null in its place does not fit this
     * selection.
     */
    val messagesDeliveredFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "messagesDelivered",
            MultiMessageDeliveredMutationResultType.type.notNull(),
            null,
            emptyList(),
            listOf(CompiledArgument("ids", CompiledVariable("messageIds"))),
            errorPossibleTypesFields
        )
    )

    /**
     * Built with the builder instead of the positional constructor. The values set here (no alias,
     * no condition, no arguments) equal those the other fields pass positionally.
     */
    val chatsMutationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("chatsMutation", ChatsMutationType.chatsMutation.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(messagesDeliveredFields).build()
    )

    /** The root selections of the operation: its chatsMutation field. */
    val __root
        get() = chatsMutationFields
}
