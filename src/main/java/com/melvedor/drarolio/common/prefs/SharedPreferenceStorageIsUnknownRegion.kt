/*
 * A predicate that is true only for the UNKNOWN__ region, so callers can exclude it.
 */
package com.melvedor.drarolio.common.prefs

import com.melvedor.drarolio.users.models.UserRegion

internal val SharedPreferenceStorageIsUnknownRegion: (UserRegion) -> Boolean =
  { it == UserRegion.UNKNOWN__ }
