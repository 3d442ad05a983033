/*
 * Pairs each region code with a display string resource. Unknown codes resolve to UNKNOWN__, which
 * shows region_unknown.
 */
package com.melvedor.drarolio.users.models

import androidx.annotation.StringRes
import com.melvedor.drarolio.R

enum class UserRegion(val rawValue: String, @StringRes val resId: Int) {
    CANADA("ca", R.string.canada),
    US("us", R.string.usa),
    EU("eu", R.string.eu),
    UNKNOWN__("UNKNOWN__", R.string.region_unknown);

    companion object {
        /**
         * Built lazily on the first lookup rather than when the companion loads.
         */
        internal val map by lazy { entries.associateBy(UserRegion::rawValue) }

        @JvmStatic
        fun safeValueOf(rawValue: String): UserRegion {
            return map.getOrDefault(rawValue, UNKNOWN__)
        }
    }
}
