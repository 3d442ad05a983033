package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


/**
 * Actions taken on an invitation
 */
enum class InviteAction(val rawValue: String) {
    /**
     * The invitation was declined by an admin.
     */
    declined_by_admin("declined_by_admin"),

    /**
     * The invitation was accepted by an admin.
     */
    accepted_by_admin("accepted_by_admin"),

    /**
     * The invitation was declined by the invitee.
     */
    declined_by_invitee("declined_by_invitee"),

    /**
     * The invitation was accepted by the invitee.
     */
    accepted_by_invitee("accepted_by_invitee"),

    /**
     * The invitation was resent.
     */
    resend_invite("resend_invite"),

    /**
     * The invitation was sent.
     */
    invite_sent("invite_sent"),

    /**
     * The invitation was cancelled by the inviter.
     */
    cancelled_by_inviter("cancelled_by_inviter"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns the [InviteAction] that matches [rawValue], or [UNKNOWN__].
         */
        fun safeValueOf(rawValue: String): InviteAction =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Seven raw values, one per constant except UNKNOWN__, in declaration order. A new invite
         * action needs its string added both as a constant and here, spelled the same way in each
         * place.
         */
        val type = EnumType("InviteAction", listOf(
          "declined_by_admin", "accepted_by_admin", "declined_by_invitee",
          "accepted_by_invitee", "resend_invite", "invite_sent",
          "cancelled_by_inviter"
        ))
    }
}
