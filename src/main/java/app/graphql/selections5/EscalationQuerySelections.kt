package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.AttemptSelections
import app.graphql.selections4.ChatSummarySelections
import app.graphql.selections4.EscalationAckSelections
import app.graphql.selections4.ShiftSelections
import app.graphql.selections4.UserSelections
import app.graphql.types.ActivatedLevelType
import app.graphql.types.ActiveEscalationType
import app.graphql.types.ChatType2
import app.graphql.types.DepartmentType
import app.graphql.types.EscalatedUserType
import app.graphql.types.EscalationLadderType
import app.graphql.types.EscalationLevelType
import app.graphql.types.EscalationMemberType
import app.graphql.types.FullUserType
import app.graphql.types.MessageType2
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.EscalationType
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import util.HashCombiner
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/**
 * Compiled GraphQL selection sets for the current user's active escalation.
 */
object EscalationQuerySelections {
    /**
     * Gives activatedBy only the type name and id, unlike endedBy, which gets the full GeneralUser
     * fields.
     */
    val typenameAndIdSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build()
    )
    val generalUserSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        m_2.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(listOf()).selections(UserSelections.FIELDS).build()
    )
    /**
     * Same entries as generalUserSelections but a separate list, so editing one leaves message
     * senders or endedBy unchanged.
     */
    val chatMemberUserSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        m_2.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(listOf()).selections(UserSelections.FIELDS).build()
    )
    val messageSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("uniqueId", ScalarTypes.idType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("message", ScalarTypes.stringType).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("type", MessageType.type.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("sender", PublicUserType.type.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(chatMemberUserSelections).build()
    )
    val chatSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        m_2.Builder("Chat", listOf("Chat")).condition(listOf()).selections(ChatSummarySelections.chatSummaryFields).build()
    )
    val departmentSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("name", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build()
    )
    val escalationMemberSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        m_2.Builder("EscalationMember", listOf("EscalationMember")).condition(listOf()).selections(ShiftSelections.roleSelections).build()
    )
    /**
     * Level and ladder ids use the string scalar, while escalation, message and department ids use
     * the int scalar.
     */
    val escalationLevelSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("id", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("level", ScalarTypes.intType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("escalationMembers", EscalationMemberType.type.list()).alias(null).condition(listOf()).arguments(listOf()).selections(escalationMemberSelections).build()
    )
    val escalationLadderSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("id", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("department", DepartmentType.type).alias(null).condition(listOf()).arguments(listOf()).selections(departmentSelections).build(),
        l_2.Builder("escalationLevels", EscalationLevelType.type.list()).alias(null).condition(listOf()).arguments(listOf()).selections(escalationLevelSelections).build()
    )
    val escalatedUserSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        m_2.Builder("EscalatedUser", listOf("EscalatedUser")).condition(listOf()).selections(EscalationAckSelections.escalationAckFields).build()
    )
    val activatedLevelSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        m_2.Builder("ActivatedLevel", listOf("ActivatedLevel")).condition(listOf()).selections(AttemptSelections.FIELDS).build()
    )
    /**
     * Same entries as activatedLevelSelections; this list is also passed to
     * HashCombiner.paginated, so one change reaches both places.
     */
    val activatedLevelsSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        m_2.Builder("ActivatedLevel", listOf("ActivatedLevel")).condition(listOf()).selections(AttemptSelections.FIELDS).build()
    )
    /**
     * Each nested list must be declared above the list that uses it: object properties initialize
     * top to bottom, so a list declared later would still be null here.
     */
    val escalationSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("type", EscalationType.type.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("state", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("startingLevel", ScalarTypes.intType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("activatedBy", PublicUserType.type.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(typenameAndIdSelections).build(),
        l_2.Builder("endedBy", PublicUserType.type).alias(null).condition(listOf()).arguments(listOf()).selections(generalUserSelections).build(),
        l_2.Builder("endedAt", ScalarTypes.stringType).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("message", MessageType2.type).alias(null).condition(listOf()).arguments(listOf()).selections(messageSelections).build(),
        l_2.Builder("chat", ChatType2.type.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(chatSelections).build(),
        l_2.Builder("escalationLadder", EscalationLadderType.type).alias(null).condition(listOf()).arguments(listOf()).selections(escalationLadderSelections).build(),
        l_2.Builder("escalatedUsers", EscalatedUserType.type.list()).alias(null).condition(listOf()).arguments(listOf()).selections(escalatedUserSelections).build(),
        l_2.Builder("activatedLevel", ActivatedLevelType.type).alias(null).condition(listOf()).arguments(listOf()).selections(activatedLevelSelections).build(),
        l_2.Builder("activatedLevels", HashCombiner.paginated(ActivatedLevelType.type, activatedLevelsSelections, "selections")).alias(null).condition(listOf()).arguments(listOf()).selections(activatedLevelsSelections).build()
    )
    /**
     * activeEscalation passes escalationSelections both to HashCombiner.argumentsOf, with the
     * argument name activeEscalationId, and as its own child selections.
     */
    val meSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
        l_2.Builder("activeEscalation", ActiveEscalationType.type).alias(null).condition(listOf()).arguments(HashCombiner.argumentsOf("activeEscalationId", t_2("id"), escalationSelections, "selections")).selections(escalationSelections).build()
    )
    /**
     * Root of the query: the single me field, whose children are meSelections.
     */
    val meQuerySelections = listOf(
        l_2.Builder("me", FullUserType.type.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(meSelections).build()
    )
}
