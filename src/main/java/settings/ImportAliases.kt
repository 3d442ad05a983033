package settings

// Names that files of the first commit import from settings for classes that stand elsewhere.
/** The settings tab. */
typealias SettingsFragment = com.melvedor.drarolio.ui.settings.SettingsFragment
/** The app's settings store (the DataStore of PreferenceStore), as the older home view model injects it. */
typealias SettingsStore = com.melvedor.drarolio.common.prefs.PreferenceStore
