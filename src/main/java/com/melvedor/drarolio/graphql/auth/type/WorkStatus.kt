/*
 * Maps each WorkStatus schema string to a constant holding that exact string in rawValue.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType

enum class WorkStatus(val rawValue: String) {

  on_shift("on_shift"),
  busy("busy"),
  unavailable("unavailable"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the three schema values only; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
          name = "WorkStatus",
          values = listOf(
            "on_shift",
            "busy",
            "unavailable"
          )
        )
  }
}
