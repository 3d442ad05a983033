/*
 * Maps the address kinds exchanged with the GraphQL API, and each constant keeps its wire string
 * in rawValue.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class AddressType(val rawValue: String) {
    phoneNumber("phoneNumber"),
    email("email"),
    pager("pager"),
    alphanumeric_pager("alphanumeric_pager"),
    /**
     * UNKNOWN__ is absent from the type's values list, which names only the four schema values.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "AddressType",
            values = listOf(
                "phoneNumber",
                "email",
                "pager",
                "alphanumeric_pager"
            )
        )
    }
}
