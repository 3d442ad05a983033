package com.melvedor.drarolio.prefs

import com.melvedor.drarolio.users.models.UserRegion

/**
 * The region for a stored code; no code, or an unknown one, gives UNKNOWN__.
 */
fun UserRegion.Companion.fromCode(code: String?): UserRegion =
    if (code == null) UserRegion.UNKNOWN__ else UserRegion.safeValueOf(code)
