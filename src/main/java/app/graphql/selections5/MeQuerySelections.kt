/*
 * Builds the selection tree for a query that reads the current user's id and active escalations,
 * each with its message, chat, escalation ladder and activated level. The tree is assembled
 * bottom-up: leaf lists such as departmentSelections and organizationSelections come first,
 * escalationsSelections combines them, meSelections wraps that, and meQuerySelections is the
 * single root entry. Shared fields come from MessageSenderSelections, ChatSummarySelections,
 * RoleSelections and AttemptSelections, through entries that name a fragment and the type names it
 * applies to. Moving a list below one that uses it would leave the parent built before its child
 * exists.
 */
package app.graphql.selections5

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
import x1.l_2
import x1.m_2
import x1.o_2
import x1.s_2
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledField as l_2

/**
 * The block comment elides each nested object; the lists below expand them innermost first, and
 * generalUserSelections applies the MessageSenderSelections fields to FullUser, PublicUser and
 * ChatMember senders.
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
    val generalUserSelections = listOf(l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()), m_2("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), emptyList(), MessageSenderSelections.selections))
    /**
     * Fields of an escalation's message: id is an int while uniqueId is an ID, message is the only
     * field here typed without o_2.b, and sender nests generalUserSelections.
     */
    val messageSelections: List<l_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        l_2("uniqueId", o_2.b(ScalarTypes.idType), null, emptyList(), emptyList(), emptyList()),
        l_2("message", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        l_2("type", o_2.b(MessageType.type), null, emptyList(), emptyList(), emptyList()),
        l_2("sender", o_2.b(PublicUserType.type), null, emptyList(), emptyList(), generalUserSelections)
    )
    /**
     * Apart from __typename, chat fields come entirely from
     * ChatSummarySelections.chatSummaryFields.
     */
    val chatSelections: List<s_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Chat", listOf("Chat"), emptyList(), ChatSummarySelections.chatSummaryFields)
    )

    /**
     * Department requests id and name; the ladder's department field is typed without o_2.b,
     * unlike organization.
     */
    val departmentSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        l_2("name", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Organization requests only its id.
     */
    val organizationSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * The ladder id is typed as a string here, while other ids in this file are int or ID.
     * Department and organization nest the two lists above.
     */
    val escalationLadderSelections: List<l_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("department", DepartmentType.type, null, emptyList(), emptyList(), departmentSelections),
        l_2("organization", o_2.b(OrganizationType.type), null, emptyList(), emptyList(), organizationSelections)
    )

    /**
     * Escalation members take their fields from RoleSelections.roleSelections, applied to the
     * EscalationMember type.
     */
    val escalationMemberSelections: List<s_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("EscalationMember", listOf("EscalationMember"), emptyList(), RoleSelections.roleSelections),
    )

    /**
     * Activated level combines the AttemptSelections fields with escalationMembers, which uses
     * o_2.a, as activeEscalations does.
     */
    val activatedLevelSelections: List<s_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("ActivatedLevel", listOf("ActivatedLevel"), emptyList(), AttemptSelections.selections),
        l_2("escalationMembers", o_2.a(EscalationMemberType.type), null, emptyList(), emptyList(), escalationMemberSelections),
    )

    /**
     * One active escalation: scalar id, type and state, then four nested objects. message,
     * escalationLadder and activatedLevel use their types directly, while chat is wrapped with
     * o_2.b.
     */
    val escalationsSelections: List<l_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        l_2("type", o_2.b(EscalationType.type), null, emptyList(), emptyList(), emptyList()),
        l_2("state", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("message", MessageType2.type, null, emptyList(), emptyList(), messageSelections),
        l_2("chat", o_2.b(ChatType2.type), null, emptyList(), emptyList(), chatSelections),
        l_2("escalationLadder", EscalationLadderType.type, null, emptyList(), emptyList(), escalationLadderSelections),
        l_2("activatedLevel", ActivatedLevelType.type, null, emptyList(), emptyList(), activatedLevelSelections),
    )

    /**
     * Fields of me: id is an ID, and activeEscalations wraps ActiveEscalationType with o_2.a and
     * nests escalationsSelections.
     */
    val meSelections: List<l_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.idType), null, emptyList(), emptyList(), emptyList()),
        l_2("activeEscalations", o_2.a(ActiveEscalationType.type), null, emptyList(), emptyList(), escalationsSelections),
    )

    /**
     * Root list for the query; no entry in this file has arguments, so the tree binds no
     * variables.
     */
    val meQuerySelections = listOf(
        l_2("me", o_2.b(FullUserType.type), null, emptyList(), emptyList(), meSelections)
    )
}
