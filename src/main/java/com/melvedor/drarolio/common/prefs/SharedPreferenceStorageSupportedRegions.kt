/*
 * Lists the raw values of every UserRegion except UNKNOWN__, in enum declaration order, as a new
 * list on each call.
 */
package com.melvedor.drarolio.common.prefs

import com.melvedor.drarolio.users.models.UserRegion

private val SharedPreferenceStorageSupportedRegions: () -> List<String> = {
  UserRegion
    .values()
    .asSequence()
    .filterNot(SharedPreferenceStorageIsUnknownRegion)
    .map(SharedPreferenceStorageRawValue)
    .toList()
}
