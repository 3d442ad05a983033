/*
 * Runs when invoked with a MaterialDialog. Kind 0 logs the user out through the view model. Any
 * other kind logs a cache-clear analytics event and then clears the cache.
 */
package app.ui.base2

import com.afollestad.materialdialogs.MaterialDialog
import com.melvedor.drarolio.ui.settings.SettingsFragment

class SettingsDialogAction(private val fragment: SettingsFragment, private val kind: Int): Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        when (kind) {
            0 -> fragment.mainViewModel().logout(fragment.requireActivity())
            else -> {
                fragment.analyticsService.analytics.logEvent("settings_force_clear_cache", null)
                fragment.mainViewModel().clearCache()
            }
        }
    }
}
