package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.AttemptSelections
import app.graphql.selections4.ChatSummarySelections
import app.graphql.selections4.MessageSenderSelections
import app.graphql.selections3.RoleSelections
import app.graphql.types.ActivatedLevelType
import app.graphql.types.ActiveEscalationType
import app.graphql.types.ChatType2
import app.graphql.types.DepartmentType
import app.graphql.types.EscalationLadderType
import app.graphql.types.EscalationMemberType
import app.graphql.types.FullUserType
import app.graphql.types.MessageType2
import app.graphql.types.OrganizationType
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.EscalationType
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledSelection as s_2

/**
 * Builds the me query shown above from the innermost lists outward. Each list must be declared
 * before the list that nests it, because these are plain vals initialized in order.
 */
object MeQuerySelections {
    /*
    me {
      __typename
      id
      activeEscalations {
        __typename
        id
        type
        state
        message { ... }
        chat { ... }
        escalationLadder { ... }
        activatedLevel { ... }
      }
    }
    */
    val generalUserSelections = listOf(l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(), m_2.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(MessageSenderSelections.selections).build())
    /**
     * Fields of the message that triggered an escalation. Unlike its neighbours, the message
     * text's type is not passed through o_2.b. Changing that changes the type declared for this
     * one field.
     */
    val messageSelections: List<l_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("uniqueId", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("message", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("type", MessageType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("sender", PublicUserType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(generalUserSelections).build()
    )
    /**
     * The chat's fields come entirely from the Chat fragment in ChatSummarySelections. Only
     * __typename is requested directly.
     */
    val chatSelections: List<s_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Chat", listOf("Chat")).condition(emptyList()).selections(ChatSummarySelections.chatSummaryFields).build()
    )

    /**
     * The department's id is typed as an int, while the ladder's own id below is typed as a
     * string.
     */
    val departmentSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("name", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )

    val organizationSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )

    /**
     * Neither department nor organization has its own fields here. Each one nests the matching
     * list declared above.
     */
    val escalationLadderSelections: List<l_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("department", DepartmentType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(departmentSelections).build(),
        l_2.Builder("organization", OrganizationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(organizationSelections).build()
    )

    /**
     * Member fields come from the EscalationMember fragment, which is built from RoleSelections.
     */
    val escalationMemberSelections: List<s_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("EscalationMember", listOf("EscalationMember")).condition(emptyList()).selections(RoleSelections.roleSelections).build(),
    )

    /**
     * Combines the ActivatedLevel fragment from AttemptSelections with the level's
     * escalationMembers. The members' type goes through o_2.a, not o_2.b.
     */
    val activatedLevelSelections: List<s_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("ActivatedLevel", listOf("ActivatedLevel")).condition(emptyList()).selections(AttemptSelections.FIELDS).build(),
        l_2.Builder("escalationMembers", EscalationMemberType.type.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(escalationMemberSelections).build(),
    )

    /**
     * One entry per active escalation. Field order follows the query text above. Here id is typed
     * as an int, while me.id is an ID.
     */
    val escalationsSelections: List<l_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("type", EscalationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("state", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("message", MessageType2.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(messageSelections).build(),
        l_2.Builder("chat", ChatType2.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(chatSelections).build(),
        l_2.Builder("escalationLadder", EscalationLadderType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(escalationLadderSelections).build(),
        l_2.Builder("activatedLevel", ActivatedLevelType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(activatedLevelSelections).build(),
    )

    /**
     * Only the user's id and activeEscalations are fetched. activeEscalations is typed through
     * o_2.a, like escalationMembers.
     */
    val meSelections: List<l_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("activeEscalations", ActiveEscalationType.type.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(escalationsSelections).build(),
    )

    /**
     * Top-level entry: the single field me, typed as FullUserType.
     */
    val meQuerySelections = listOf(
        l_2.Builder("me", FullUserType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(meSelections).build()
    )
}
