/*
 * Handles three callbacks from the change-status screen, chosen by caseIndex. Index 0 opens the
 * unavailability period picker, seeded with the view model's reset options. Index 1 records a
 * change_status analytics event for the chosen WorkStatus, then returns it as the activity result
 * and finishes. Any other index enables the save menu item only when the received Boolean is
 * false.
 */
package app.settings.status

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.chat.member.UserProfile
import app.util.replaceFragment
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.ui.settings.status.ChangeStatusActivity
import com.melvedor.drarolio.ui.settings.status.alternateContact
import com.melvedor.drarolio.ui.settings.status.analyticsService
import com.melvedor.drarolio.ui.settings.status.expireDateTime
import com.melvedor.drarolio.ui.settings.status.resetOptions
import com.melvedor.drarolio.ui.settings.status.toolbarLayout
import app.analytics.events.tracker
import com.melvedor.drarolio.ui.settings.status.dialog.SelectUnavailabilityPeriodDF
import com.melvedor.drarolio.users.models.WorkStatus
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toKotlinLocalDateTime

class ChangeStatusActionHandler(
  private val activity: ChangeStatusActivity,
  private val caseIndex: Int
) : Function1<Any?, Unit> {

  override fun invoke(param: Any?) {
    when (caseIndex) {
      0 -> {
        param as View
        val options = activity.viewModel.resetOptions.value
        activity.supportFragmentManager.replaceFragment(
          fragment = SelectUnavailabilityPeriodDF().apply {
            arguments =
              Bundle().apply {
                // The options are copied into an ArrayList because putSerializable needs a
                // Serializable value.
                putSerializable("melvedor:bunle-key:reset-options", ArrayList(options))
              }
          },
          isToAnimate = false,
        )
      }
      1 -> {
        param as WorkStatus
        // A missing extra becomes an empty string, so the source key is always present in the
        // event.
        val source = activity.intent.getStringExtra("melvedor:intent-key:screen-source") ?: ""
        // The stored local date-time is converted to an instant in the device's current zone, so
        // the logged expire_time is an absolute time string.
        val expireTime = (activity.viewModel.expireDateTime.value)?.let { untilWhen ->
          untilWhen.toKotlinLocalDateTime().toInstant(TimeZone.currentSystemDefault())
        }
        val alternativeContactId = (activity.viewModel.alternateContact.value as UserProfile?)?.id?.let { UserId(it).value }
        activity.analyticsService.tracker.trackEvent(
          "change_status",
          mutableMapOf<String, Any>(
            "source" to source,
            "status" to param.rawValue
          ).apply {
            // Optional keys are added only when they are set, so absent values are left out rather
            // than sent as null.
            if (expireTime != null) {
              this["expire_time"] = expireTime.toString()
            }
            if (alternativeContactId != null) {
              this["alternate_contact_user_id"] = alternativeContactId
            }
          }
        )

        val intent = Intent().apply {
          putExtra("melvedor:intent-result-key:changed-status", param)
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
      }
      else -> {
        param as Boolean
        activity.binding.toolbarLayout.toolbar.menu.findItem(R.id.save).setEnabled(!param)
      }
    }
  }
}
