/*
 * Enumerates invitation statuses from the GraphQL schema. They cover both the stages that wait on
 * the user or an admin and the plain pending, accepted, declined and cancelled outcomes, and
 * rawValue holds each wire string.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class UserInvitationStatus(val rawValue: String) {
    pending_user_acceptance("pending_user_acceptance"),
    pending_admin_approval("pending_admin_approval"),
    declined_by_admin("declined_by_admin"),
    user_accepted("user_accepted"),
    user_declined("user_declined"),
    pending("pending"),
    accepted("accepted"),
    declined("declined"),
    cancelled("cancelled"),
    /**
     * UNKNOWN__ is the only constant absent from the nine values the companion type declares.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "UserInvitationStatus",
            values = listOf(
                "pending_user_acceptance",
                "pending_admin_approval",
                "declined_by_admin",
                "user_accepted",
                "user_declined",
                "pending",
                "accepted",
                "declined",
                "cancelled"
            )
        )
    }
}
