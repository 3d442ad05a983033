/*
 * Click handler for the update reminder screen. Mode 0 opens the store listing, and any other mode
 * tries to close the reminder and hand control back to the caller.
 */
package versioncontrol.update

import android.app.Activity
import android.content.Intent
import android.view.View
import app.util.openPlayStoreListing
import com.melvedor.drarolio.ui.launcher.LaunchDestination
import com.melvedor.drarolio.versioncontrol.view.UpdateReminderActivity

class UpdateReminderClickListener(
    private val activity: UpdateReminderActivity,
    private val mode: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> activity.openPlayStoreListing()
            else -> {
                // For a Reminder destination, its finalDestination is sent back to the caller
                // under "final_destination" with RESULT_OK and the activity finishes; for
                // ForceUpdate the click returns without doing anything, so the screen stays open.
                when (activity.destinationLazy) {
                    is LaunchDestination.UpdateReminder.Reminder -> {
                        val resultIntent = Intent().apply {
                            putExtra(
                                "final_destination",
                                (activity.destinationLazy as LaunchDestination.UpdateReminder.Reminder).finalDestination,
                            )
                        }
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        activity.finish()
                    }
                    LaunchDestination.UpdateReminder.ForceUpdate -> return
                }
            }
        }
    }
}
