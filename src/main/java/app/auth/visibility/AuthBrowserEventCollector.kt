/*
 * Reacts to the auth activity's flow events, with branch choosing the handler: branch 0 registers
 * the PIN lock, branch 1 shows an API error, branch 2 opens a dialog whose positive button dials
 * through AuthBrowserCallbacks branch 1, and any other branch shows a snackbar whose action
 * restarts at sign-up through branch 2. Each cast assumes the collected flow emits that branch's
 * type.
 */
package app.auth.visibility

import app.dialog.MaterialDialogStyle
import app.messages.UiMessages
import app.model.ApiError
import app.snackbar.SnackbarActions
import app.util.ActivityViews
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserActivity
import kotlinx.coroutines.flow.FlowCollector

class AuthBrowserEventCollector(
    val activity: AuthViaEmbeddedBrowserActivity,
    val branch: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                value as Unit
                activity.pinLockHelper.registerPinLock()
            }
            1 -> {
                UiMessages.showApiError(activity, value as ApiError)
            }
            2 -> {
                value as Unit
                MaterialDialog(activity, MaterialDialogStyle).apply {
                    // Binds the dialog to the activity's lifecycle so it is dismissed along with
                    // the activity.
                    lifecycleOwner(activity)
                    title(2132017571)
                    message(2132017570)
                    positiveButton(2132017218, click = AuthBrowserCallbacks(activity, 1))
                    negativeButton(2132017233)
                    show()
                }
            }
            else -> {
                val intValue = ((value as Number)).toInt()
                // Without a root view nothing is shown; the emitted number is used as a string
                // resource id for the snackbar text.
                ActivityViews.rootView(activity)?.let { contentView ->
                    val snackbar = Snackbar.make(
                        contentView,
                        contentView.resources.getString(intValue), 0
                    )
                    SnackbarActions.setAction(snackbar, 2132017189, AuthBrowserCallbacks(activity, 2), 2)
                    snackbar.show()
                }
            }
        }
    }
}
