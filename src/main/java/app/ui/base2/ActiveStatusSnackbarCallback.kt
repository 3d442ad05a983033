/*
 * When the snackbar is dismissed, for any dismiss event, this callback sets the view model's
 * started flag from true to false. A flag that is already false stays as it is.
 */
package app.ui.base2

import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.ui.settings.SettingsFragment
import com.melvedor.drarolio.ui.started

class ActiveStatusSnackbarCallback(private val fragment: SettingsFragment): Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
        super.onDismissed(transientBottomBar, event)
        // The flag changes only if it is still true, so repeated dismissals have no further
        // effect.
        fragment.mainViewModel().started.compareAndSet(true, false)
    }

    override fun onShown(sb: Snackbar) {
        super.onShown(sb)
    }
}
