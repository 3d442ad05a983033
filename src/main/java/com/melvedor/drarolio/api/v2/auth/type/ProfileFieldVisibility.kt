package com.melvedor.drarolio.api.v2.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * Visibility of a profile field.
 */
enum class ProfileFieldVisibility(val rawValue: String) {
  PUBLIC("public"),
  PRIVATE("private"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      name = "ProfileFieldVisibility",
      values = listOf("public", "private")
    )

    /**
     * Returns the [ProfileFieldVisibility] that matches [rawValue], or [UNKNOWN__].
     */
    fun safeValueOf(rawValue: String): ProfileFieldVisibility =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
