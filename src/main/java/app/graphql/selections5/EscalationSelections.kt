package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import com.apollographql.apollo3.api.CompiledCondition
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

/**
 * Selection trees for reading one chat with its members and, when requested, its active
 * escalation. Every list puts "__typename" first so each object in the response carries its
 * concrete type name, which the inline fragments below are matched against. Properties of an
 * object are initialized top to bottom, so each list must stay below every list it nests.
 */
object EscalationSelections {
    /**
     * Members of the escalation chat: address fields for any GeneralUser variant plus the member's
     * privilege, which is non-null.
     */
    val chatMemberFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            InlineFragment.Builder("GeneralUser", listOf(
                        "FullUser",
                        "PublicUser",
                        "ChatMember",
                    )).condition(emptyList()).selections(UserAddressSelections.userAddressSelections).build(),
            FieldNode.Builder("privilege", ChatMemberPrivilege.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        )

    /**
     * Used for "endedBy", which is nullable, so an escalation that has not ended gives null there
     * instead of these fields.
     */
    val userFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            InlineFragment.Builder("GeneralUser", listOf(
                        "FullUser",
                        "PublicUser",
                        "ChatMember",
                    )).condition(emptyList()).selections(UserSelections.FIELDS).build(),
        )

    /**
     * Same selections as userFields, kept as its own list for the message sender. The sender is
     * non-null, so every message comes with these fields.
     */
    val userSummaryFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            InlineFragment.Builder("GeneralUser", listOf(
                        "FullUser",
                        "PublicUser",
                        "ChatMember",
                    )).condition(emptyList()).selections(UserSelections.FIELDS).build(),
        )

    /**
     * Message attached to the escalation. Only the "message" text may be null; id, uniqueId, type
     * and sender are non-null. id is an Int while uniqueId is the ID scalar.
     */
    val messageFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("uniqueId", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("message", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("type", MessageType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("sender", PublicUserType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(userSummaryFields).build(),
        )

    /**
     * Department nested inside departmentFields. Its id is an Int.
     */
    val departmentRefFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("name", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        )

    /**
     * Read for the "escalationLadder" field: the ladder's own id, typed String here unlike the Int
     * department id, and its nullable department.
     */
    val departmentFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("id", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("department", DepartmentType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(departmentRefFields).build(),
        )

    /**
     * Ack fields apply only when the item's __typename is "EscalatedUser".
     */
    val escalatedUserFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            InlineFragment.Builder("EscalatedUser", listOf("EscalatedUser")).condition(emptyList()).selections(EscalationAckSelections.escalationAckFields).build(),
        )

    /**
     * Delegates to AttemptSelections.activatedLevelFields under an "ActivatedLevel" fragment. The
     * field that uses this list is nullable.
     */
    val activatedLevelFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            InlineFragment.Builder("ActivatedLevel", listOf("ActivatedLevel")).condition(emptyList()).selections(AttemptSelections.FIELDS).build(),
        )

    /**
     * Active escalation. Only id, type and state are non-null; endedBy, endedAt, message,
     * escalationLadder, escalatedUsers and activatedLevel may all be null. endedAt comes back as a
     * String, not a parsed time.
     */
    val escalationFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("type", EscalationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("state", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("endedBy", PublicUserType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(userFields).build(),
            FieldNode.Builder("endedAt", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("message", MessageType2.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(messageFields).build(),
            FieldNode.Builder("escalationLadder", EscalationLadderType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(departmentFields).build(),
            FieldNode.Builder("escalatedUsers", EscalatedUserType.type.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(escalatedUserFields).build(),
            FieldNode.Builder("activatedLevel", ActivatedLevelType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(activatedLevelFields).build(),
        )

    /**
     * Chat body: summary fields under a "Chat" fragment, the non-null member list and the
     * conditional escalation. nonNullListOf receives chatMemberFields as well as the "members"
     * selections, and both must name the same list.
     */
    val escalationChatFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            InlineFragment.Builder("Chat", listOf("Chat")).condition(emptyList()).selections(ChatSummarySelections.chatSummaryFields).build(),
            FieldNode.Builder("members", TypeWrappers.nonNullListOf(ChatMemberType.type, chatMemberFields)).alias(null).condition(emptyList()).arguments(emptyList()).selections(chatMemberFields).build(),
            // Included only when the "withEscalation" variable is set
            FieldNode.Builder("escalation", ActiveEscalationType.type).alias(null).condition(listOf(CompiledCondition("withEscalation", false))).arguments(emptyList()).selections(escalationFields).build(),
        )

    /**
     * Root selection. The request needs a "chatId" variable for the argument and a
     * "withEscalation" variable for the directive on "escalation".
     */
    val escalationChatQuery: List<Selection> =
        listOf(
            FieldNode.Builder("chat", ChatType2.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(Argument(name = "chatId", value = Variable("chatId")))).selections(escalationChatFields).build(),
        )
}
