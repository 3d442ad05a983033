/*
 * Holds three handlers for the embedded-browser auth activity and runs the one picked by branch:
 * back handling through web history, dialing a number read from a string resource, and restarting
 * at sign-up. The event collector in this package uses branch 1 for its dialog's positive button
 * and branch 2 for its snackbar action.
 */
package app.auth.visibility

import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserActivity
import com.melvedor.drarolio.ui.auth.signup.SignUpActivity
import app.util.CommonUtils

// branch selects which of the activity's callbacks this instance runs
class AuthBrowserCallbacks(
    val activity: AuthViaEmbeddedBrowserActivity,
    val branch: Int,
) : Function1<Any, Unit> {
    override fun invoke(obj: Any) {
        when (branch) {
            0 -> {
                val callback = obj as OnBackPressedCallback
                activity.binding.webView.apply {
                    // Loading stops first; with no web history left, the whole activity closes
                    // instead of stepping back.
                    stopLoading()
                    if (canGoBack()) {
                        goBack()
                    } else {
                        activity.finish()
                    }
                }
            }
            1 -> {
                val dialog = obj as MaterialDialog
                val p = activity.getString(2132018609)
                CommonUtils.dialPhoneNumberWithDefaults(activity, p, false, 6)
            }
            else -> {
                obj as View
                activity.startActivity(
                    Intent(activity, SignUpActivity::class.java).apply {
                        // Clearing the task leaves sign-up as the only screen, so back cannot
                        // return to this activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    },
                    null,
                )
                activity.finish()
            }
        }
    }
}
