/*
 * Selects the invites the current user has sent, filtered by date range and status, under me.
 * Invite fields come from InvitationFields.invitationSelections, a different source from the one
 * MeInvitesSelections uses, so editing one leaves the other unchanged. The lists run child first
 * to respect initialization order.
 */
package app.graphql.selections5

import app.graphql.selections4.InvitationFields
import app.graphql.types.FullUserType
import app.graphql.types.ScalarTypes
import app.graphql.types.UserInviteType
import x1.j
import x1.l_2
import x1.m_2
import x1.o_2
import x1.t_2
import com.apollographql.apollo3.api.list

/** Compiled selection sets for the `me.sentInvites` query. */
object SentInvitesSelections {

    val inviteSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("UserInvite", listOf("UserInvite"), emptyList(), InvitationFields.invitationSelections)
    )

    /**
     * The three arguments afterDate, beforeDate and status are in alphabetical order, and each is
     * paired with a name spelled the same. inviteSelections goes both to argumentsOf and to the
     * child slot.
     */
    val sentInvitesSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.qlID), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "sentInvites",
            o_2.b(o_2.a(o_2.b(UserInviteType.type))),
            null,
            emptyList(),
            SelectionArguments.argumentsOf(
                arrayOf(
                    j("afterDate", t_2("afterDate")),
                    j("beforeDate", t_2("beforeDate")),
                    j("status", t_2("status"))
                ),
                "arguments",
                inviteSelections,
                "selections"
            ),
            inviteSelections
        )
    )

    val meSentInvitesSelections = listOf(
        l_2(
            "me",
            o_2.b(FullUserType.type),
            null,
            emptyList(),
            emptyList(),
            sentInvitesSelections
        )
    )
}
