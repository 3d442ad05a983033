/*
 * Lists the device kinds the GraphQL schema accepts, keyed by the wire strings in rawValue.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class DeviceType(val rawValue: String) {
    ios("ios"),
    android("android"),
    web_fcm("web_fcm"),
    web_apn("web_apn"),
    /**
     * UNKNOWN__ is not among the four values the schema type lists.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "DeviceType",
            values = listOf(
                "ios",
                "android",
                "web_fcm",
                "web_apn"
            )
        )
    }
}
