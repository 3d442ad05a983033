/*
 * Maps the two PaginationDirection schema strings to constants carrying the same text in rawValue.
 */
package com.melvedor.drarolio.graphql.v2.auth.type

import com.apollographql.apollo3.api.EnumType

enum class PaginationDirection(val rawValue: String) {

  previous("previous"),
  next("next"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is kept out of this list.
     */
    val type: EnumType = EnumType(
          name = "PaginationDirection",
          values = listOf(
            "previous",
            "next"
          )
        )
  }
}
