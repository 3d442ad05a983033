package com.melvedor.drarolio.api.v2.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * Who may see a profile note or an address.
 */
enum class AccessType(val rawValue: String) {
  PUBLIC("public"),
  PRIVATE("private"),
  ARCHIVE("archive"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      name = "AccessType",
      values = listOf("public", "private", "archive")
    )

    /**
     * Returns the [AccessType] that matches [rawValue], or [UNKNOWN__].
     */
    fun safeValueOf(rawValue: String): AccessType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
