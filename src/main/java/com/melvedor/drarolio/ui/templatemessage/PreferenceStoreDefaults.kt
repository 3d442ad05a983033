package com.melvedor.drarolio.ui.templatemessage

import androidx.datastore.preferences.core.Preferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.flow.Flow

/**
 * [PreferenceStore.observeWithDefault] under the argument name the tooltip loaders pass.
 */
internal fun <T : Any> PreferenceStore.observeWithDefault(key: Preferences.Key<*>, defaultValue: T): Flow<T> =
    observeWithDefault(key, default = defaultValue)
