/*
 * Click handler for the intro screen's two buttons, picked by the constructor's mode value. Mode 0
 * is sign-up: if a maintenance config is loaded, it shows that config's sign-up message in a
 * confirm dialog instead of opening sign-up, and with no config it logs an event and starts
 * SignUpActivity. Any other mode logs an event and starts SignInActivity.
 */
package app.ui.onboarding

import com.melvedor.drarolio.maintenance.models.MaintenancePageMessageCompanionDefault2
import app.ui.base.DialogManager
import app.analytics.events.AnalyticsTracker
import android.content.Intent
import android.view.View
import app.maintenance2.MaintenancePageMessage
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.login.SignInActivity
import com.melvedor.drarolio.ui.auth.signup.SignUpActivity
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity

class OnBoardingClickListener(val activity: OnBoardingActivity,val activityType: Int) : (View) -> Unit {

    override fun invoke(v: View) {
        when (activityType) {

            0 -> {
                val maintenanceConfig = activity.maintenancePageService.loadConfig()
                // A non-null config alone blocks sign-up; nothing else in it is checked before the
                // dialog is shown.
                if (maintenanceConfig != null) {
                    val maintenanceMessageList = maintenanceConfig.signup.messages
                    // Message choice falls back from the device locale's language to English to
                    // the built-in default; for example, locale fr with messages for en and de
                    // shows the en one.
                    var maintenancePageMessage = maintenanceMessageList.find { it.language.equals(activity.locale.language) }
                    if (maintenancePageMessage == null) maintenancePageMessage = maintenanceMessageList.find { it.language.equals("en") }
                    if (maintenancePageMessage == null) maintenancePageMessage = MaintenancePageMessage.defaultMessage

                    activity.alertDialogHelper.showConfirmDialog(activity, maintenancePageMessage!!.title.toString(), maintenancePageMessage.body, activity.getString(R.string.ok))
                } else {
                    activity.analytics.logEvent("intro_sign_up_button_pressed", null)
                    activity.startActivity(Intent(activity, SignUpActivity::class.java))

                }
            }

            else -> {
                // Login has no maintenance check.
                activity.analytics.logEvent("intro_login_button_pressed", null)
                activity.startActivity(Intent(activity, SignInActivity::class.java))
            }

        }

    }
}

/** The intro screen's tracker and dialogs, by the names this listener uses. */
private val OnBoardingActivity.analytics: AnalyticsTracker get() = analyticsTracker

private val OnBoardingActivity.alertDialogHelper: DialogManager get() = dialogManager

/** The maintenance message shown when none is set for the device's language or for English. */
private val MaintenancePageMessage.Companion.defaultMessage: MaintenancePageMessage
    get() = MaintenancePageMessageCompanionDefault2.Default()
