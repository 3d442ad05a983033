package app.maintenance

import com.melvedor.drarolio.users.models.UserRegion

/** The region of a raw region code, UNKNOWN__ for a code no region has. */
internal fun UserRegion.Companion.fromRawValue(rawValue: String): UserRegion = UserRegion.safeValueOf(rawValue)
