/*
 * Routes activity results for HomeActivity to view model calls, picking the branch by the
 * requestType fixed at construction rather than by anything in the result. Types 0 to 3 expect an
 * ActivityResult and any other type expects a Boolean, so the generic O must match what the paired
 * launcher delivers, or the cast throws ClassCastException. All branches run inside
 * with(activity), so mainViewModel, logger and showToast resolve against the activity.
 */
package app.flow.mapping

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.extensions.showToast
import app.logging.d
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.refresh
import com.melvedor.drarolio.ui.selectOrganization

/**
 * Activity result callbacks for [HomeActivity].
 */
class ActivityResultHandler<O>(
    private val activity: HomeActivity,
    private val requestType: Int,
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O): Unit = with(activity) {
        when (requestType) {
            0 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    mainViewModel.refresh()
                }
            }

            1 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    mainViewModel.refresh()
                }
            }

            // Type 2 refreshes whatever the result code is, and logs the first replayed
            // addedOnStartEvent value, or null when the replay cache is empty.
            2 -> {
                result as ActivityResult
                val event = mainViewModel.addedOnStartEvent.replayCache
                    .firstOrNull() as NotificationContent?
                logger.d("[${javaClass.simpleName}] onActivityResult: event=$event")
                mainViewModel.refresh()
            }

            3 -> {
                result as ActivityResult
                val intent = result.data
                if (result.resultCode == Activity.RESULT_OK && intent != null) {
                    // The -1 default stands in for an absent extra, so a RESULT_OK result without
                    // an organization id selects nothing.
                    val organizationId =
                        intent.getIntExtra(
                            "melvedor:result-key:joined-organization-id",
                            -1
                        )
                    if (organizationId != -1) {
                        mainViewModel.selectOrganization(organizationId)
                    }
                }
            }

            else -> {
                // Every requestType other than 0 to 3 is read as a Boolean grant: true refreshes
                // and false shows a toast.
                result as Boolean
                if (result) {
                    mainViewModel.refresh()
                } else {
                    showToast("Permission denied.")
                }
            }
        }
    }
}
