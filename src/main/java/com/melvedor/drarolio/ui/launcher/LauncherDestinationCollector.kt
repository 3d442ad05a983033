/*
 * Turns each launch destination into navigation on the launcher. On-boarding starts directly and
 * finishes the launcher. Home first checks for a maintenance config covering the user's region and
 * otherwise defers to the pin-lock check. An update step goes to UpdateReminderActivity through
 * the launcher's result API.
 */
package com.melvedor.drarolio.ui.launcher

import android.content.Intent
import android.net.Uri
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import com.melvedor.drarolio.versioncontrol.view.UpdateReminderActivity
import kotlinx.coroutines.flow.FlowCollector

class LauncherDestinationCollector(val activity: LauncherActivity) : FlowCollector<LaunchDestination> {

    override suspend fun emit(value: LaunchDestination) {
        when (value) {
            LaunchDestination.FinalDestination.OnBoarding -> {
                val intent = Intent(activity, OnBoardingActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
            LaunchDestination.FinalDestination.Home -> {
                // Maintenance page applies only when the config covers the user's region
                val maintenancePageConfig = with(activity.viewModel) {
                    // Reads userRegion at emit time, so before the stored region arrives it is the
                    // view model's initial CANADA value; a null config also means no maintenance.
                    maintenancePageService.loadConfig()?.takeIf { config ->
                            userRegion.value in config.regions
                        }
                }

                if (maintenancePageConfig != null) {
                    val url = maintenancePageConfig.url
                    activity.logger.logEvent(
                        name = "[${activity.tag}]: We are under maintenance",
                        attributes = mapOf("maintenance_url" to url),
                    )
                    activity.openMaintenancePage(Uri.parse(url))
                } else {
                    activity.checkPinLock()
                }
            }
            is LaunchDestination.UpdateReminder -> {
                val launchIntent = Intent(activity, UpdateReminderActivity::class.java).apply {
                    // The whole destination, a Reminder with its final screen or ForceUpdate, is
                    // parcelled under "update_reminder"; the result is handled in
                    // reminderLauncher's callback.
                    putExtra("update_reminder", value)
                }
                activity.reminderLauncher.launch(launchIntent)
            }
        }
    }
}
