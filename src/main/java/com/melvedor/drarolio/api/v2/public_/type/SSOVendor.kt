/*
 * Lists the single-sign-on vendors with their raw schema strings; UNKNOWN__ is left out of the
 * EnumType values.
 */
package com.melvedor.drarolio.api.v2.public_.type

import com.apollographql.apollo3.api.EnumType

enum class SSOVendor(
  val rawValue: String,
) {
  auth0("auth0"),
  workos("workos"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "SSOVendor",
      values =
      listOf(
        "auth0",
        "workos",
      ),
    )
  }
}
