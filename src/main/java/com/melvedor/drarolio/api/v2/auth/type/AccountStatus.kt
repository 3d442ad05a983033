package com.melvedor.drarolio.api.v2.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * Represents the account status values.
 */
enum class AccountStatus(val rawValue: String) {
  active("active"),
  inactive("inactive"),
  shell("shell"),
  locked("locked"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Returns the [AccountStatus] that matches [rawValue], or [UNKNOWN__].
     */
    fun safeValueOf(rawValue: String): AccountStatus =
      values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * The four declared values mirror the constants' rawValue strings, excluding UNKNOWN__.
     */
    val type = EnumType(
      name = "AccountStatus",
      values = listOf("active", "inactive", "shell", "locked")
    )
  }
}
