package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


/**
 * Kind of device, by platform and push service. UNKNOWN__ is the only constant absent from the
 * list below.
 */
enum class DeviceType(val rawValue: String) {
    /**
     * iOS devices
     */
    ios("ios"),

    /**
     * Android devices
     */
    android("android"),

    /**
     * Web devices (Firebase Cloud Messaging)
     */
    web_fcm("web_fcm"),

    /**
     * Web devices (Apple Push Notification Service)
     */
    web_apn("web_apn"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("DeviceType", listOf(
          "ios", "android", "web_fcm", "web_apn"
        ))
    }
}
