/*
 * Lists invite actions, each paired with its raw API string, plus a lookup from raw string back to
 * constant.
 */
package com.melvedor.drarolio.users.models

/** Action taken on an invite, with its raw API value. */
enum class InviteAction(val rawValue: String) {
    DECLINED_BY_ADMIN("declined_by_admin"),
    ACCEPTED_BY_ADMIN("accepted_by_admin"),
    DECLINED_BY_INVITEE("declined_by_invitee"),
    ACCEPTED_BY_INVITEE("accepted_by_invitee"),
    RESEND_INVITE("resend_invite"),
    INVITE_SENT("invite_sent"),
    CANCELLED_BY_INVITER("cancelled_by_inviter"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Built once on first use; any raw string not listed has no entry.
         */
        internal val map by lazy { values().associateBy { it.rawValue } }
    }
}
