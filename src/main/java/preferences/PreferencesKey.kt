package preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** The stored yes/no flag named [name] (for example whether a permission may still be asked for). */
fun PreferencesKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
