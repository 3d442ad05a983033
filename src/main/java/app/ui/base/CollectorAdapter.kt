package app.ui.base

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.ktx.AppUpdateResult
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.InAppUpdateHelper
import com.melvedor.drarolio.ui.common.UpdateDownloadedClickListener
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the in-app update results of [helper] (kind 0, the only kind the helper uses): an
 * available update starts the flexible update flow through the helper's launcher, and a
 * downloaded one is offered for install in a snackbar whose action completes the update.
 */
class CollectorAdapter(private val helper: InAppUpdateHelper, private val kind: Int) : FlowCollector<AppUpdateResult> {
    override suspend fun emit(value: AppUpdateResult) {
        when (value) {
            is AppUpdateResult.Available -> {
                @Suppress("UNCHECKED_CAST")
                value.startFlexibleUpdate(helper.launcher as ActivityResultLauncher<IntentSenderRequest>)
            }

            is AppUpdateResult.Downloaded -> {
                val root = ActivityCompat.requireViewById<View>(helper.parentActivity, android.R.id.content)
                Snackbar.make(root, R.string.update_available_message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.action_update_now) { UpdateDownloadedClickListener(helper, value)(it) }
                    .show()
            }

            is AppUpdateResult.InProgress -> helper.logger.debug("App update in progress: ${value.installState.installStatus()}")

            AppUpdateResult.NotAvailable -> helper.logger.debug("No app update available")
        }
    }
}
