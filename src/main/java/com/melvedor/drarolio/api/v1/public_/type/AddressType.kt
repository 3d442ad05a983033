/*
 * Mirrors the AddressType schema enum; the companion holds its schema description and an
 * exact-match lookup that falls back to UNKNOWN__.
 */
package com.melvedor.drarolio.api.v1.public_.type

import com.apollographql.apollo3.api.EnumType


enum class AddressType(val rawValue: String) {
    phoneNumber("phoneNumber"),
    email("email"),
    pager("pager"),
    alphanumeric_pager("alphanumeric_pager"),

    UNKNOWN__("UNKNOWN__");

    companion object {
      @JvmField
      val type = EnumType(
        name = "AddressType",
        values = listOf("phoneNumber", "email", "pager", "alphanumeric_pager")
      )

      fun safeValueOf(rawValue: String): AddressType =
          values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
