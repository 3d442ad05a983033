/*
 * Turns invitation status strings into enum values. safeValueOf looks up the exact rawValue and
 * returns UNKNOWN__ for any unlisted string instead of throwing.
 */
package com.melvedor.drarolio.users.models

enum class UserInvitationStatus(val rawValue: String) {
    PENDING("pending"),
    ACCEPTED("accepted"),
    DECLINED("declined"),
    PENDING_USER_ACCEPTANCE("pending_user_acceptance"),
    PENDING_ADMIN_APPROVAL("pending_admin_approval"),
    DECLINED_BY_ADMIN("declined_by_admin"),
    USER_ACCEPTED("user_accepted"),
    USER_DECLINED("user_declined"),
    CANCELLED("cancelled"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Built when the companion loads. Matching is case-sensitive, so "Pending" resolves to
         * UNKNOWN__.
         */
        internal val map = entries.associateBy(UserInvitationStatus::rawValue)

        @JvmStatic
        fun safeValueOf(rawValue: String): UserInvitationStatus {
            return map.getOrDefault(rawValue, UNKNOWN__)
        }
    }
}
