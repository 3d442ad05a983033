package com.melvedor.drarolio.ui.auth.login.models

import androidx.annotation.StringRes

import com.melvedor.drarolio.R

/**
 * An enumeration of supported regions the application is available in.
 *
 * @param rawValue The region code as a string.
 * @param resId The label resource identifier.
 */
enum class UserRegion(val rawValue: String, @StringRes val resId: Int) {
    CANADA("ca", R.string.region_ca_w_flag),
    US("us", R.string.region_us_w_flag),
    UNKNOWN__("UNKNOWN__", R.string.region_unknown);

    companion object {
        private val map: Map<String, UserRegion> by lazy { values().associateBy { it.rawValue } }

        fun lookup(rawValue: String) : UserRegion {
            // Matching is exact and case-sensitive, so "CA", an empty string or any other unlisted
            // code yields UNKNOWN__ instead of throwing.
            return map.getOrDefault(rawValue, UNKNOWN__)
        }

        /**
         * Takes a raw code, not an enum name, so "CANADA" also yields UNKNOWN__.
         */
        @JvmStatic
        fun safeValueOf(type: String): UserRegion {
            return lookup(type)
        }

    }
}
