package preferences

/** The app's preferences (current region): the tree holds them as com.melvedor.drarolio.common.prefs.AppPreferences. */
typealias AppPreferences = com.melvedor.drarolio.common.prefs.AppPreferences
