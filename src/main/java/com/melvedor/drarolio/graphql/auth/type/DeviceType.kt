package com.melvedor.drarolio.graphql.auth.type

import f3.b0_2

enum class DeviceType(val rawValue: String) {
    ios("ios"),
    android("android"),
    web_fcm("web_fcm"),
    web_apn("web_apn"),
    UNKNOWN__("UNKNOWN__");
    /**
     * The four values match the rawValue strings exactly; UNKNOWN__ is excluded.
     */
    companion object {
        val type = b0_2(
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
