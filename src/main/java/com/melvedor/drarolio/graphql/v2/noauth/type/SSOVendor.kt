/*
 * Maps the SSOVendor schema strings to constants keeping the exact lowercase text in rawValue.
 */
package com.melvedor.drarolio.graphql.v2.noauth.type

import com.apollographql.apollo3.api.EnumType

enum class SSOVendor(val rawValue: String) {

  auth0("auth0"),
  workos("workos"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists both vendors; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
          name = "SSOVendor",
          values = listOf(
            "auth0",
            "workos"
          )
        )
  }
}
