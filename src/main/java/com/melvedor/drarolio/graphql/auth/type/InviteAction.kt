/*
 * Enumerates the actions recorded on an invite in the GraphQL schema, from sending and resending
 * to acceptance, declining or cancellation by the admin, the invitee or the inviter. rawValue
 * holds each wire string.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class InviteAction(val rawValue: String) {
    declined_by_admin("declined_by_admin"),
    accepted_by_admin("accepted_by_admin"),
    declined_by_invitee("declined_by_invitee"),
    accepted_by_invitee("accepted_by_invitee"),
    resend_invite("resend_invite"),
    invite_sent("invite_sent"),
    cancelled_by_inviter("cancelled_by_inviter"),
    /**
     * UNKNOWN__ is the one constant not among the seven schema values listed in the companion
     * type.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "InviteAction",
            values = listOf(
                "declined_by_admin",
                "accepted_by_admin",
                "declined_by_invitee",
                "accepted_by_invitee",
                "resend_invite",
                "invite_sent",
                "cancelled_by_inviter"
            )
        )
    }
}
