/*
 * Maps a UserRegion to its rawValue, which is used when listing supported regions.
 */
package com.melvedor.drarolio.common.prefs

import com.melvedor.drarolio.users.models.UserRegion

internal val SharedPreferenceStorageRawValue: (UserRegion) -> String = { it.rawValue }
