/*
 * Maps WorkStatusValue schema strings to constants with matching rawValue, adding UNKNOWN__
 * outside the schema.
 */
package com.melvedor.drarolio.graphql.v2.auth.type

import com.apollographql.apollo3.api.EnumType

enum class WorkStatusValue(val rawValue: String) {

  available("available"),
  on_shift("on_shift"),
  busy("busy"),
  unavailable("unavailable"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists four values: available, then on_shift, busy and unavailable.
     */
    val type: EnumType = EnumType(
          name = "WorkStatusValue",
          values = listOf(
            "available",
            "on_shift",
            "busy",
            "unavailable"
          )
        )
  }
}
