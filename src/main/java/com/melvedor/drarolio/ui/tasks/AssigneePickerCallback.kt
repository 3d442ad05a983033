/*
 * Handles the result of a contact picker launched from TaskActivity: when it returns RESULT_OK
 * with data, the first picked contact id becomes the task's assignee through the activity's view
 * model.
 */
package com.melvedor.drarolio.ui.tasks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.melvedor.drarolio.common.UserId

class AssigneePickerCallback(
    private val activity: TaskActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val intent = result.data

        if (result.resultCode == Activity.RESULT_OK && intent != null) {
            activity.ffs.isPcFeatureEnabled()

            // A missing extra becomes an empty list, so an empty pick gives null and leaves the
            // assignee unchanged; any ids after the first are ignored.
            val selectedId = intent.getStringArrayListExtra("melvedor:intent-result-key:selected-contacts")
                .orEmpty()
                .firstOrNull()

            if (selectedId != null) {
                val viewModel = activity.viewModel
                viewModel.setTaskAssignee(UserId(selectedId))
            }
        }
    }
}
