/*
 * Builds the selection tree for a query that reads the current user's active escalation, from the
 * leaves upward. Small lists such as typename-and-id, department and message are defined first.
 * Each is then passed as the nested-selection argument of an entry in a larger list, until
 * escalationSelections feeds meSelections and meQuerySelections holds the single root me entry.
 * Object properties initialize in declaration order, so a list must stay above every list that
 * refers to it. Several entries reuse field lists from the selections4 package, so changes there
 * also change what this tree requests.
 */
package app.graphql.selections5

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
import app.api.errors.DateFormatter
import com.melvedor.drarolio.api.v1.auth.type.EscalationType
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import util.HashCombiner
import x1.l_2
import x1.m_2
import x1.o_2
import x1.t_2
import com.apollographql.apollo3.api.list

/**
 * Compiled GraphQL selection sets for the current user's active escalation.
 */
object EscalationQuerySelections {
    /**
     * Smallest user selection, only __typename and id; it is used for activatedBy, so no other
     * fields of the activating user are requested.
     */
    val typenameAndIdSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        l_2("id", o_2.b(ScalarTypes.idType), null, listOf(), listOf(), listOf())
    )
    /**
     * Pulls the shared UserSelections.userFields under a GeneralUser entry naming FullUser,
     * PublicUser and ChatMember; used for endedBy.
     */
    val generalUserSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        m_2("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), listOf(), UserSelections.userFields)
    )
    /**
     * Same entries as generalUserSelections but a separate list, used for a message sender;
     * editing one does not change the other.
     */
    val chatMemberUserSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        m_2("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), listOf(), UserSelections.userFields)
    )
    /**
     * Message id is read with the int scalar while uniqueId uses the ID scalar; the sender entry
     * nests chatMemberUserSelections.
     */
    val messageSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        l_2("id", o_2.b(ScalarTypes.intType), null, listOf(), listOf(), listOf()),
        l_2("uniqueId", o_2.b(ScalarTypes.idType), null, listOf(), listOf(), listOf()),
        l_2("message", ScalarTypes.stringType, null, listOf(), listOf(), listOf()),
        l_2("type", o_2.b(MessageType.type), null, listOf(), listOf(), listOf()),
        l_2("sender", o_2.b(PublicUserType.type), null, listOf(), listOf(), chatMemberUserSelections)
    )
    /**
     * Chat fields come entirely from ChatSummarySelections.chatSummaryFields under a Chat entry.
     */
    val chatSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        m_2("Chat", DateFormatter.singleton("Chat"), listOf(), ChatSummarySelections.chatSummaryFields)
    )
    /**
     * Department id uses the int scalar, unlike the string-scalar ids of ladders and levels below.
     */
    val departmentSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        l_2("id", o_2.b(ScalarTypes.intType), null, listOf(), listOf(), listOf()),
        l_2("name", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf())
    )
    /**
     * Each escalation member is read through ShiftSelections.roleSelections rather than through
     * fields listed here.
     */
    val escalationMemberSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        m_2("EscalationMember", DateFormatter.singleton("EscalationMember"), listOf(), ShiftSelections.roleSelections)
    )
    /**
     * A level carries a string id, its int level number and its members, which nest
     * escalationMemberSelections.
     */
    val escalationLevelSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        l_2("id", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        l_2("level", o_2.b(ScalarTypes.intType), null, listOf(), listOf(), listOf()),
        l_2("escalationMembers", o_2.a(EscalationMemberType.type), null, listOf(), listOf(), escalationMemberSelections)
    )
    /**
     * Its department nests departmentSelections and each level nests escalationLevelSelections,
     * which in turn nests escalationMemberSelections, giving three list levels below the ladder.
     */
    val escalationLadderSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        l_2("id", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        l_2("department", DepartmentType.type, null, listOf(), listOf(), departmentSelections),
        l_2("escalationLevels", o_2.a(EscalationLevelType.type), null, listOf(), listOf(), escalationLevelSelections)
    )
    /**
     * Escalated users reuse EscalationAckSelections.escalationAckFields.
     */
    val escalatedUserSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        m_2("EscalatedUser", DateFormatter.singleton("EscalatedUser"), listOf(), EscalationAckSelections.escalationAckFields)
    )
    /**
     * Fields for the single activatedLevel entry, taken from AttemptSelections.attemptFields.
     */
    val activatedLevelSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        m_2("ActivatedLevel", DateFormatter.singleton("ActivatedLevel"), listOf(), AttemptSelections.attemptFields)
    )
    /**
     * Same entries as activatedLevelSelections; this copy is the one handed to
     * HashCombiner.paginated for activatedLevels.
     */
    val activatedLevelsSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        m_2("ActivatedLevel", DateFormatter.singleton("ActivatedLevel"), listOf(), AttemptSelections.attemptFields)
    )
    /**
     * Escalation fields requested under activeEscalation, with id on the int scalar.
     * activatedLevels is the only entry whose type comes from HashCombiner.paginated, and
     * activatedLevelsSelections goes both into that call and in as the entry's nested list.
     */
    val escalationSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        l_2("id", o_2.b(ScalarTypes.intType), null, listOf(), listOf(), listOf()),
        l_2("type", o_2.b(EscalationType.type), null, listOf(), listOf(), listOf()),
        l_2("state", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        l_2("startingLevel", o_2.b(ScalarTypes.intType), null, listOf(), listOf(), listOf()),
        l_2("activatedBy", o_2.b(PublicUserType.type), null, listOf(), listOf(), typenameAndIdSelections),
        l_2("endedBy", PublicUserType.type, null, listOf(), listOf(), generalUserSelections),
        l_2("endedAt", ScalarTypes.stringType, null, listOf(), listOf(), listOf()),
        l_2("message", MessageType2.type, null, listOf(), listOf(), messageSelections),
        l_2("chat", o_2.b(ChatType2.type), null, listOf(), listOf(), chatSelections),
        l_2("escalationLadder", EscalationLadderType.type, null, listOf(), listOf(), escalationLadderSelections),
        l_2("escalatedUsers", o_2.a(EscalatedUserType.type), null, listOf(), listOf(), escalatedUserSelections),
        l_2("activatedLevel", ActivatedLevelType.type, null, listOf(), listOf(), activatedLevelSelections),
        l_2("activatedLevels", HashCombiner.paginated(ActivatedLevelType.type, activatedLevelsSelections, "selections"), null, listOf(), listOf(), activatedLevelsSelections)
    )
    /**
     * activeEscalation is the only entry in the tree whose fifth argument is not an empty
     * listOf(). That argument comes from HashCombiner.argumentsOf with the name activeEscalationId
     * and escalationSelections, and the same list is also its nested selection.
     */
    val meSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, listOf(), listOf(), listOf()),
        l_2("activeEscalation", ActiveEscalationType.type, null, listOf(), HashCombiner.argumentsOf("activeEscalationId", t_2("id"), escalationSelections, "selections"), escalationSelections)
    )
    /**
     * Root of the tree: one me entry typed FullUserType whose nested list is meSelections, passed
     * through DateFormatter.singleton.
     */
    val meQuerySelections = DateFormatter.singleton(
        l_2("me", o_2.b(FullUserType.type), null, listOf(), listOf(), meSelections)
    )
}
