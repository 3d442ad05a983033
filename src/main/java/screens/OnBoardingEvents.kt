package screens

import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import com.melvedor.drarolio.ui.onboarding.showMaintenancePage

/** The onboarding screen's events: a maintenance page url opens the maintenance page over the screen. */
object OnBoardingEvents {
    fun handle(activity: OnBoardingActivity, url: String) =
        activity.dialogManager.showMaintenancePage(activity, url)
}
