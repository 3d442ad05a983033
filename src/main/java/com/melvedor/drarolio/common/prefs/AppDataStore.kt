package com.melvedor.drarolio.common.prefs

/**
 * The app's preference store, under the name view models inject it by.
 */
typealias AppDataStore = PreferenceStore
