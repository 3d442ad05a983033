package androidx.activity

import com.melvedor.drarolio.ui.auth.login.models.UserRegion

/**
 * Value-or-fallback helpers of the sign-up and verification view models.
 */
object t_2 {

    /** [value], or [fallback] when it is null. */
    @JvmStatic
    fun <T : Any> D(value: T?, fallback: T): T = value ?: fallback

    /** The region whose code is [rawValue], or [fallback] when the code is missing or no known region. */
    @JvmStatic
    fun D(rawValue: String?, fallback: UserRegion): UserRegion =
        rawValue?.let { UserRegion.lookup(it) }?.takeIf { it != UserRegion.UNKNOWN__ } ?: fallback
}
