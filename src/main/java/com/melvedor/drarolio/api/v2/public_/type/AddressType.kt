/*
 * Maps the schema's address kinds to Kotlin constants with their raw strings; UNKNOWN__ is left
 * out of the EnumType value list.
 */
package com.melvedor.drarolio.api.v2.public_.type

import com.apollographql.apollo3.api.EnumType

enum class AddressType(
  val rawValue: String,
) {
  phoneNumber("phoneNumber"),
  email("email"),
  pager("pager"),
  alphanumeric_pager("alphanumeric_pager"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "AddressType",
      values =
      listOf(
        "phoneNumber",
        "email",
        "pager",
        "alphanumeric_pager",
      ),
    )
  }
}
