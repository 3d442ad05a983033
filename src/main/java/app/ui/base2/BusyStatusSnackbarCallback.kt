/*
 * This callback does the same as the active-status callback. On any dismissal it moves the view
 * model's started flag from true to false, and it adds nothing when the snackbar is shown.
 */
package app.ui.base2

import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.ui.settings.SettingsFragment
import com.melvedor.drarolio.ui.started

class BusyStatusSnackbarCallback(private val fragment: SettingsFragment): Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
        super.onDismissed(transientBottomBar, event)
        fragment.mainViewModel().started.compareAndSet(true, false)
    }

    override fun onShown(sb: Snackbar) {
        super.onShown(sb)
    }
}
