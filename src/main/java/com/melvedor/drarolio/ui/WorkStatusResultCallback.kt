/*
 * Handles the result of the launched status screen and passes the returned WorkStatus to the main
 * view model.
 */
package com.melvedor.drarolio.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.melvedor.drarolio.users.models.WorkStatus

internal class WorkStatusResultCallback(private val activity: HomeActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // Any code other than -1, or missing data, drops the result without touching the view
        // model.
        if (result.resultCode != -1 || data == null) {
            return
        }

        val status = data.getSerializableExtra("melvedor:intent-result-key:changed-status") as WorkStatus

        this.activity.mainViewModel.onStatusChanged(status)
    }
}
