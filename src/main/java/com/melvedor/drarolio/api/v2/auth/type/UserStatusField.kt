package com.melvedor.drarolio.api.v2.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * Represents the user status fields.
 */
enum class UserStatusField(val rawValue: String) {
  status_message("status_message"),
  alternate_contact("alternate_contact"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Returns the [UserStatusField] that matches [rawValue], or [UNKNOWN__].
     */
    fun safeValueOf(rawValue: String): UserStatusField =
      values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Adding a constant above needs a matching string here; UNKNOWN__ is the exception.
     */
    val type = EnumType(
      name = "UserStatusField",
      values = listOf("status_message", "alternate_contact")
    )
  }
}
