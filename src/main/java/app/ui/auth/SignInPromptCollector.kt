package app.ui.auth

import android.widget.Toast
import app.util.ActivityViews
import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.login.SignInActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * What value holds depends on branch: Unit for 0 (signed in) and 2 (a failure shown as a short
 * notice), and a string resource id for 1 (an error) and any other branch (a dialog's message).
 */
class SignInPromptCollector(
    val activity: SignInActivity,
    val branch: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                value as Unit
                // The pin lock's listener goes on to the home screen once a pin is set or unlocked.
                activity.pinLockHelper.registerPinLock()
            }
            1 -> {
                val message = (value as Number).toInt()
                // If there is no root view, nothing is shown and the event is dropped.
                ActivityViews.rootView(activity)?.let { contentView ->
                    Snackbar.make(contentView, contentView.resources.getString(message), Snackbar.LENGTH_LONG).show()
                }
            }
            2 -> {
                value as Unit
                Toast.makeText(activity, R.string.sign_in_error_generic, Toast.LENGTH_SHORT).show()
            }
            else -> {
                val message = (value as Number).toInt()
                activity.connectivity.showConfirmDialog(
                    activity,
                    activity.getString(R.string.error),
                    activity.getString(message),
                    activity.getString(R.string.lbl_ok),
                )
            }
        }
    }
}
