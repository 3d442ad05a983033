/*
 * Maps raw access strings to constants through a map built lazily on first use.
 */
package com.melvedor.drarolio.common.models

enum class AccessType constructor(
    val rawValue: String
) {

    PUBLIC(
        rawValue = "public"
    ),

    PRIVATE(
        rawValue = "private"
    ),

    ARCHIVE(
        rawValue = "archive"
    ),

    ;

    companion object {

        val map: Map<String, AccessType>  by lazy {
            AccessType.values().associateBy {
                it.rawValue
            }
        }

        /**
         * Unmatched strings fall back to PUBLIC, not to an unknown constant: "archive" gives
         * ARCHIVE, but "Archive" gives PUBLIC.
         */
        @JvmStatic
        fun safeValueOf(rawValue: String): AccessType = map
            .getOrDefault(rawValue, PUBLIC)
    }
}
