/*
 * Click handler for a TaskActivity. In the contact branch, a feature-flag check picks which of two
 * picker activities builds the intent, and the activity's result launcher starts it. The other
 * branch shows a date picker starting on today's date and sends the chosen date to a
 * DatePickedCallback bound to the same activity.
 */
package app.ui.base3

import android.view.View
import app.featureflags.FeatureFlagClient
import app.support3.today
import app.contacts.listeners.sharedHelper
import com.melvedor.drarolio.ui.tasks.ffs
import com.melvedor.drarolio.ui.tasks.showDatePicker
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions
import com.melvedor.drarolio.ui.tasks.DatePickedCallback
import com.melvedor.drarolio.ui.tasks.TaskActivity

// Variant 0 opens the contact picker, any other variant the date picker.
class TaskActivityClickListener(
    val activity: TaskActivity,
    val variant: Int
) : Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        when (variant) {
            0 -> {
                // The cast throws ClassCastException if the activity's ffs object is not a
                // FeatureFlagClient.
                val appCallbacks = activity.ffs as FeatureFlagClient
                val isPcFeatureEnabled = appCallbacks.isPcFeatureEnabled()
                val intent = if (isPcFeatureEnabled) {
                    val sharedHelper = ChooseContactListActivity.sharedHelper
                    // Both branches pass the same two string resources and SINGLE selection, so
                    // only the building activity differs.
                    val string = activity.getString(2132018664)
                    val str = activity.getString(2132017372)
                    sharedHelper.createContactPickerIntent(activity, string, str, selectionOptions = ContactSelectionOptions.SINGLE)
                } else {
                    val appCallbacks = ContactSelectionListActivity.companion
                    val string = activity.getString(2132018664)
                    val str = activity.getString(2132017372)
                    val options = ContactSelectionOptions.SINGLE
                    appCallbacks.createContactSelectionIntent(activity, string, str, selectionOptions = options)
                }
                // The picked contact comes back through the activity's resultLauncher callback,
                // not through this listener.
                activity.resultLauncher.launch(intent)
            }
            else -> activity.dialogHelper.showDatePicker(activity.supportFragmentManager, today(), listener = DatePickedCallback(activity))
        }
    }
}
