package com.melvedor.drarolio.common.prefs

import com.melvedor.drarolio.users.models.UserRegion

/**
 * The app's plain preferences ("hc-prefs"), kept beside the DataStore of PreferenceStore.
 */
interface AppPreferences {

    /**
     * Replaces the stored current region with the given one.
     */
    fun replaceCurrentRegion(region: UserRegion)
}
