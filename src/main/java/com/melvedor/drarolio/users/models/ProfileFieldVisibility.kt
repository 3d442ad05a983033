/*
 * Maps profile field visibility to raw API strings and back.
 */
package com.melvedor.drarolio.users.models

/** Visibility of a profile field. */
enum class ProfileFieldVisibility(val rawValue: String) {

    PUBLIC("public"),

    PRIVATE("private");

    companion object {
        internal val map by lazy { values().associateBy { it.rawValue } }

        @JvmStatic
        fun safeValueOf(value: String?): ProfileFieldVisibility? = map[value]
    }
}
