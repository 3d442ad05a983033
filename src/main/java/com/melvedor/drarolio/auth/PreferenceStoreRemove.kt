package com.melvedor.drarolio.auth

import androidx.datastore.preferences.core.Preferences
import com.melvedor.drarolio.common.prefs.PreferenceStore

/** `dataStore -= key` removes the stored value of [key]. */
suspend operator fun <T> PreferenceStore.minusAssign(key: Preferences.Key<T>) = remove(key)
