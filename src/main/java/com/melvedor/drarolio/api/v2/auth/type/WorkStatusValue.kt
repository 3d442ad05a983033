package com.melvedor.drarolio.api.v2.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * Represents the available work statuses.
 */
enum class WorkStatusValue(val rawValue: String) {
  available("available"),
  on_shift("on_shift"),
  busy("busy"),
  unavailable("unavailable"),
  /**
   * Excluded from the declared values, which list available, on_shift, busy and unavailable in
   * order.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Returns the [WorkStatusValue] that matches [rawValue], or [UNKNOWN__].
     */
    fun safeValueOf(rawValue: String): WorkStatusValue =
      values().find { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType(
      name = "WorkStatusValue",
      values = listOf("available", "on_shift", "busy", "unavailable")
    )
  }
}
