package com.melvedor.drarolio.ui.onboarding

import android.app.Activity
import app.ui.base.DialogManager
import com.melvedor.drarolio.maintenance.ui.MaintenancePageActivity
import com.melvedor.drarolio.ui.home.chat.launch

/** Shows the maintenance page for [url], the address the maintenance repository emits. */
internal fun DialogManager.showMaintenancePage(activity: Activity, url: String) =
    MaintenancePageActivity.launch(activity, url)
