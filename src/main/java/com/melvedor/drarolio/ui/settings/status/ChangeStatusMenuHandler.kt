/*
 * Acts as both the toolbar menu listener and the activity-result callback for
 * ChangeStatusActivity. The save item asks the view model to submit the status change. A
 * successful contact-selection result passes the first selected contact ID to the view model.
 */
package com.melvedor.drarolio.ui.settings.status

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener as z1
import androidx.activity.result.ActivityResultCallback
import com.melvedor.drarolio.R
import app.featureflags.FeatureFlagClient

internal class ChangeStatusMenuHandler(
	private val activity: ChangeStatusActivity
) : z1, ActivityResultCallback<ActivityResult> {

	override fun onActivityResult(result: ActivityResult) {
		val data = result.data
		// Cancelled results and results without data are ignored.
		if (result.resultCode == Activity.RESULT_OK && data != null) {
			activityResultEvent(data, activity)
		}
	}

	override fun onMenuItemClick(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.save -> {
				doneClicked(activity)
				return true
			}
		}
		// Returning false leaves unrecognized menu items unconsumed.
		return false
	}

	private fun activityResultEvent(
		returnIntent: Intent,
		ca: ChangeStatusActivity
	) {
		(ca.ffs as FeatureFlagClient).flush()
		val selContacts = returnIntent.getStringArrayListExtra(
			"melvedor:intent-result-key:selected-contacts"
		).orEmpty()
		// Only the first selection is used. An empty or missing list changes nothing.
		val onlyContactSelected = selContacts.firstOrNull()
		if (onlyContactSelected != null) {
			ca.viewModel.doOnAltContactSelected(onlyContactSelected)
		}
	}

	private fun doneClicked(activity: ChangeStatusActivity) {
		activity.logger.info("Done action clicked...")
		activity.viewModel.changeUserStatus()
	}
}
