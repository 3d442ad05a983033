package com.melvedor.drarolio.ui.oncall

import androidx.datastore.preferences.core.Preferences
import app.models.roster.RoleV2
import app.models.roster.Site
import app.siteid.SiteId
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.common.RoleId
import com.melvedor.drarolio.locating.data.LocatingRepository

/** Favourites the role [id] for the user. */
internal suspend fun LocatingRepository.favorite(id: RoleId) = favoriteRole(id.rawValue)

/** Takes the role [id] off the user's favourites. */
internal suspend fun LocatingRepository.unfavorite(id: RoleId) = unFavoriteRole(id.rawValue)

/** The raw number of this site id. */
internal val SiteId.value: Int get() = rawValue

/** The key the current site's id is stored under. */
internal val PreferenceStore.Companion.CURRENT_SITE_ID: Preferences.Key<Int> get() = PreferenceStore.currentSiteIdKey

/** Stores [value] under [key]. */
internal suspend fun <T> PreferenceStore.put(key: Preferences.Key<T>, value: T) = set(key, value)

/** The site's roles as the on-call list shows them: its (V2) favourited roles, each with its favourite flag. */
internal val Site.roles: List<RoleV2> get() = favouritedRolesV2
