package settings

// Names that files of the first commit import from settings for classes that stand elsewhere.
/** The settings tab. */
typealias SettingsFragment = com.melvedor.drarolio.ui.settings.SettingsFragment
