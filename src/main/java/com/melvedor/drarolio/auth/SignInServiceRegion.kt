package com.melvedor.drarolio.auth

import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserRegion
import kotlinx.coroutines.flow.Flow

/** Where the sign-in screens read the user's chosen region: the service's preference store. */
val SignInService.regionSource: PreferenceStore get() = dataStore

/** The stored region and its later changes; null while none is stored. */
fun PreferenceStore.userRegionFlow(): Flow<UserRegion?> = observeUserRegion()
