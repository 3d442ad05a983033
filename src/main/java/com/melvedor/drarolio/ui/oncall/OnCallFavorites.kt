package com.melvedor.drarolio.ui.oncall

import app.siteid.SiteId
import com.melvedor.drarolio.common.RoleId
import com.melvedor.drarolio.locating.data.LocatingRepository

/** Favourites the role [id] for the user. */
internal suspend fun LocatingRepository.favorite(id: RoleId) = favoriteRole(id.rawValue)

/** Takes the role [id] off the user's favourites. */
internal suspend fun LocatingRepository.unfavorite(id: RoleId) = unFavoriteRole(id.rawValue)

/** The raw number of this site id. */
internal val SiteId.value: Int get() = rawValue
