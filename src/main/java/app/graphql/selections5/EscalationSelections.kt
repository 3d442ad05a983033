/*
 * Describes one chat with its members and, optionally, its active escalation. The escalation part
 * covers its state, who ended it and when, the triggering message and its sender, the ladder and
 * department, the escalated users and the activated level. escalationChatQuery is the root and
 * fetches the chat by $chatId. escalationChatFields then selects the summary, members and
 * escalation, and escalationFields fans out into the smaller lists declared above it. Every val is
 * declared after all the vals it references, which Kotlin object initialisation needs to keep
 * nulls out of the tree.
 */
package app.graphql.selections5

import app.graphql.core.Argument
import app.graphql.core.FieldNode
import app.graphql.core.InlineFragment
import app.graphql.core.Selection
import app.graphql.core.TypeWrappers
import app.graphql.core.Variable
import app.graphql.core.VariableRef
import app.graphql.selections4.AttemptSelections
import app.graphql.selections4.ChatSummarySelections
import app.graphql.selections4.EscalationAckSelections
import app.graphql.selections4.UserAddressSelections
import app.graphql.selections4.UserSelections
import app.graphql.types.ActiveEscalationType
import app.graphql.types.ActivatedLevelType
import app.graphql.types.ChatMemberType
import app.graphql.types.ChatType2
import app.graphql.types.DepartmentType
import app.graphql.types.EscalatedUserType
import app.graphql.types.EscalationLadderType
import app.graphql.types.MessageType2
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatMemberPrivilege
import com.melvedor.drarolio.api.v1.auth.type.EscalationType
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import com.apollographql.apollo3.api.list

/**
 * Holds eleven vals as shared read-only lists. Several of them reuse selections from the
 * selections4 package through fragments.
 */
object EscalationSelections {
    /**
     * Per-member selections for the chat: UserAddressSelections.userAddressSelections under a
     * GeneralUser fragment for FullUser, PublicUser and ChatMember, plus the non-null privilege.
     * Unlike ChatMemberSelections.memberFields, this list selects address data instead of avatar
     * data and has no workStatus.
     */
    val chatMemberFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            InlineFragment(
                typeCondition = "GeneralUser",
                possibleTypes =
                    listOf(
                        "FullUser",
                        "PublicUser",
                        "ChatMember",
                    ),
                directives = emptyList(),
                selections = UserAddressSelections.userAddressSelections,
            ),
            FieldNode(
                name = "privilege",
                alias = null,
                type = TypeWrappers.nonNull(ChatMemberPrivilege.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
        )

    /**
     * User selections for endedBy: __typename plus UserSelections.generalUserSelections under a
     * GeneralUser fragment.
     */
    val userFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            InlineFragment(
                typeCondition = "GeneralUser",
                possibleTypes =
                    listOf(
                        "FullUser",
                        "PublicUser",
                        "ChatMember",
                    ),
                directives = emptyList(),
                selections = UserSelections.generalUserSelections,
            ),
        )

    /**
     * Has the same content as userFields but is a separate val, used for a message's sender.
     * Editing one list does not change the other.
     */
    val userSummaryFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            InlineFragment(
                typeCondition = "GeneralUser",
                possibleTypes =
                    listOf(
                        "FullUser",
                        "PublicUser",
                        "ChatMember",
                    ),
                directives = emptyList(),
                selections = UserSelections.generalUserSelections,
            ),
        )

    /**
     * Selections for the escalation's message. id is selected as an Int while uniqueId uses the ID
     * scalar. message is a String with no nonNull wrapper, type is a non-null MessageType, and
     * sender is selected through userSummaryFields.
     */
    val messageFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "id",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.intType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "uniqueId",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.idType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "message",
                alias = null,
                type = ScalarTypes.stringType,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "type",
                alias = null,
                type = TypeWrappers.nonNull(MessageType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "sender",
                alias = null,
                type = TypeWrappers.nonNull(PublicUserType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = userSummaryFields,
            ),
        )

    /**
     * Minimal department reference: __typename, a non-null Int id and a non-null name. It is used
     * only inside departmentFields.
     */
    val departmentRefFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "id",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.intType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "name",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
        )

    /**
     * Selections applied to the escalationLadder field: the ladder's own id and its department,
     * which has no nonNull wrapper and is selected through departmentRefFields. The declared id
     * types differ: this id uses stringType, while the nested department id in departmentRefFields
     * uses intType.
     */
    val departmentFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "id",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "department",
                alias = null,
                type = DepartmentType.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = departmentRefFields,
            ),
        )

    /**
     * Per-escalated-user selections, taken from EscalationAckSelections.escalationAckFields under
     * an EscalatedUser fragment.
     */
    val escalatedUserFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            InlineFragment(
                typeCondition = "EscalatedUser",
                possibleTypes = listOf("EscalatedUser"),
                directives = emptyList(),
                selections = EscalationAckSelections.escalationAckFields,
            ),
        )

    /**
     * Selections for activatedLevel. This list wraps AttemptSelections.activatedLevelFields, which
     * has the same name but lives in selections4, in __typename and an ActivatedLevel fragment.
     */
    val activatedLevelFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            InlineFragment(
                typeCondition = "ActivatedLevel",
                possibleTypes = listOf("ActivatedLevel"),
                directives = emptyList(),
                selections = AttemptSelections.activatedLevelFields,
            ),
        )

    /**
     * Main escalation selections. id, type and state are wrapped in nonNull. endedBy, endedAt,
     * message, escalationLadder, escalatedUsers and activatedLevel are declared without it. Each
     * nested object field delegates to one of the lists above, so editing messageFields, for
     * example, changes only the message branch of this tree.
     */
    val escalationFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "id",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.intType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "type",
                alias = null,
                type = TypeWrappers.nonNull(EscalationType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "state",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "endedBy",
                alias = null,
                type = PublicUserType.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = userFields,
            ),
            FieldNode(
                name = "endedAt",
                alias = null,
                type = ScalarTypes.stringType,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "message",
                alias = null,
                type = MessageType2.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = messageFields,
            ),
            FieldNode(
                name = "escalationLadder",
                alias = null,
                type = EscalationLadderType.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = departmentFields,
            ),
            FieldNode(
                name = "escalatedUsers",
                alias = null,
                type = TypeWrappers.list(EscalatedUserType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = escalatedUserFields,
            ),
            FieldNode(
                name = "activatedLevel",
                alias = null,
                type = ActivatedLevelType.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = activatedLevelFields,
            ),
        )

    /**
     * Selections on the chat: ChatSummarySelections.chatSummaryFields under a Chat fragment, the
     * members list built from chatMemberFields, and the escalation branch. The escalation field is
     * typed as ActiveEscalationType and selected through escalationFields.
     */
    val escalationChatFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            InlineFragment(
                typeCondition = "Chat",
                possibleTypes = listOf("Chat"),
                directives = emptyList(),
                selections = ChatSummarySelections.chatSummaryFields,
            ),
            FieldNode(
                name = "members",
                alias = null,
                type = TypeWrappers.nonNullListOf(ChatMemberType.type, chatMemberFields),
                arguments = emptyList(),
                directives = emptyList(),
                selections = chatMemberFields,
            ),
            // Included only when the "withEscalation" variable is set
            FieldNode(
                name = "escalation",
                alias = null,
                type = ActiveEscalationType.type,
                arguments = emptyList(),
                directives = listOf(VariableRef("withEscalation")),
                selections = escalationFields,
            ),
        )

    /**
     * Root selection: chat with chatId from $chatId. The caller supplies chatId and also
     * withEscalation, which the escalation directive reads. When the directive leaves escalation
     * out, the tree selects only the chat summary and members.
     */
    val escalationChatQuery: List<Selection> =
        listOf(
            FieldNode(
                name = "chat",
                alias = null,
                type = TypeWrappers.nonNull(ChatType2.type),
                arguments = listOf(Argument(name = "chatId", value = Variable("chatId"))),
                directives = emptyList(),
                selections = escalationChatFields,
            ),
        )
}
