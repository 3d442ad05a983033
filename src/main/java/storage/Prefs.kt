package storage

import android.content.SharedPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.runBlocking

/**
 * The older home view model's preferences: the plain preferences where the home screen keeps the
 * chat of its launching intent, and the store of when the unsecured-notification dialog was last
 * shown.
 */
class Prefs(val sharedPreferences: SharedPreferences, private val preferenceStore: PreferenceStore) {

    /** When the unsecured-notification dialog was last shown, in epoch milliseconds (the store keeps seconds). */
    fun secureNotificationDialogShownAt(): Long =
        runBlocking { preferenceStore.getNotificationUnsecuredLastShownAt() } * 1000
}
