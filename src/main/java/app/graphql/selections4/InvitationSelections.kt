/*
 * Describes the fields read for a user invitation: the invited user, an address, the organization
 * with its admins, who sent the invite, its status and a history of actions. invitationFields is
 * the root, and each of its fields that returns an object points at one of the smaller lists above
 * it. Those lists open with __typename and defer to lists kept in UserSelections, AddressFields
 * and ProviderSelections. userSelections, adminSelections and invitedBySelections are built the
 * same way from UserSelections.selections, so every person in an invitation comes back with the
 * same fields.
 */
package app.graphql.selections4

import app.graphql.runtime.TypeWrappers
import app.graphql.types.AddressType2
import app.graphql.types.InviteActionDetailsType
import app.graphql.types.OrganizationType
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.InviteAction
import com.melvedor.drarolio.api.v1.auth.type.UserInvitationStatus
import x1.l_2
import x1.m_2
import x1.o_2
import x1.s_2
import com.apollographql.apollo3.api.CompiledField as l_2

object InvitationSelections {
    /**
     * Identical in content to adminSelections and invitedBySelections but a separate list, so
     * changing the fields for one kind of person means editing all three.
     */
    val userSelections: List<s_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), emptyList(), UserSelections.selections),
    )

    val addressSelections: List<s_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Address", listOf("Address"), emptyList(), AddressFields.selections),
    )

    val adminSelections: List<s_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), emptyList(), UserSelections.selections),
    )

    /**
     * Besides the Organization entry drawn from ProviderSelections, this list adds admins
     * directly. It passes adminSelections both to TypeWrappers.nonNullListOf and as that field's
     * own last argument, so adminSelections must be declared above.
     */
    val organizationSelections: List<s_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Organization", listOf("Organization"), emptyList(), ProviderSelections.selections),
        l_2(
            "admins",
            TypeWrappers.nonNullListOf(PublicUserType.type, adminSelections, "selections"),
            null,
            emptyList(),
            emptyList(),
            adminSelections,
        ),
    )

    val invitedBySelections: List<s_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), emptyList(), UserSelections.selections),
    )

    /**
     * Each history entry returns only its action and its createdAt string, with no nested lists.
     */
    val historySelections: List<l_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("action", o_2.b(InviteAction.type), null, emptyList(), emptyList(), emptyList()),
        l_2("createdAt", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * status is the only field here whose third argument is set, to inviteStatus, while every
     * other entry passes null. Only user and address pass their types without o_2.b. Like admins,
     * history reuses one list, historySelections, in both the list wrapper and the last argument.
     */
    val invitationFields: List<l_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        l_2("user", PublicUserType.type, null, emptyList(), emptyList(), userSelections),
        l_2("address", AddressType2.type, null, emptyList(), emptyList(), addressSelections),
        l_2("organization", o_2.b(OrganizationType.type), null, emptyList(), emptyList(), organizationSelections),
        l_2("invitedBy", o_2.b(PublicUserType.type), null, emptyList(), emptyList(), invitedBySelections),
        l_2("status", o_2.b(UserInvitationStatus.type), "inviteStatus", emptyList(), emptyList(), emptyList()),
        l_2(
            "history",
            TypeWrappers.nonNullListOf(InviteActionDetailsType.type, historySelections, "selections"),
            null,
            emptyList(),
            emptyList(),
            historySelections,
        ),
        l_2("isAdminApprovalRequired", o_2.b(ScalarTypes.booleanType), null, emptyList(), emptyList(), emptyList()),
        l_2("createdAt", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("updatedAt", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    )
}
