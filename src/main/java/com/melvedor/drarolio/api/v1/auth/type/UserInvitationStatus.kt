/*
 * Mirrors the UserInvitationStatus schema enum, whose nine spellings each appear both as a
 * constant and in the companion's declared value list. safeValueOf maps a raw string to its
 * constant.
 */
package com.melvedor.drarolio.api.v1.auth.type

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

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns the [UserInvitationStatus] that matches [rawValue], or [UNKNOWN__].
         */
        fun safeValueOf(rawValue: String): UserInvitationStatus =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

      /**
       * These spellings repeat the constants' raw values in the same order, except UNKNOWN__.
       */
      val type = EnumType(
        name = "UserInvitationStatus",
        values = listOf("pending_user_acceptance", "pending_admin_approval", "declined_by_admin", "user_accepted", "user_declined", "pending", "accepted", "declined", "cancelled")
      )
    }
}
