/*
 * Handles a maintenance flag change by reloading the config in a coroutine. If the config exists
 * and lists the stored user region, the page reloads with its URL. Otherwise the activity closes.
 */
package com.melvedor.drarolio.maintenance.ui

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.melvedor.drarolio.users.models.UserRegion
import kotlinx.coroutines.launch

internal fun onMaintenanceFlagChange(activity: MaintenancePageActivity) {
            val scope = activity.lifecycleScope
            scope.launch {
                loadMaintenancePage(activity)
            }
}

// Shows the page only while the config still targets the user's region
private suspend fun loadMaintenancePage(activity: MaintenancePageActivity) {
    val userRegion: UserRegion? = activity.dataStore.getUserRegion()
    val configs = activity.maintenancePageService.loadConfig()
    // A null region passes only if the regions contain null.
    val validFfs = configs != null && userRegion in configs.regions
    if (validFfs) {
        activity.loadPage(Uri.parse(configs.url))
    } else {
        activity.finish()
    }
}
