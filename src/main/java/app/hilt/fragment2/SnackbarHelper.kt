/*
 * Shows a five-second snackbar on the activity's root view with the offline check-in outcome text,
 * recoloured text and an action set through SnackbarActions.
 */
package app.hilt.fragment2

import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat
import app.snackbar.SnackbarActions
import misc.findRootView
import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.R

class SnackbarHelper(@JvmField val activity: FragmentActivity) {

    fun showSnackbar() {
        // Nothing is shown when no root view is found.
        val view = activity.findRootView() ?: return
        val message = view.resources.getString(R.string.offline_check_in_outcome)
        val duration = 5000
        Snackbar.make(view, message, duration).apply {
            setTextColor(ContextCompat.getColor(activity, R.color.onSecondary))
            SnackbarActions.applyAction(this, 2132017184, null, 6)
            show()
        }
    }
}
