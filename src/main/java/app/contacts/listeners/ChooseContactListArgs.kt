/*
 * Supplies the launch arguments of ChooseContactListActivity through one Function0 type. The index
 * fixed at construction picks the intent extra that is read. Indexes 0 and 1 return required
 * strings and throw IllegalArgumentException when the extra is absent. Index 2 returns an optional
 * icon int, and every other index returns the selection options.
 */
package app.contacts.listeners

import app.intent.extras.ExtrasReader
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions

// Reads the activity's launch arguments; index selects which one.
class ChooseContactListArgs(
    private val activity: ChooseContactListActivity,
    private val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                ChooseContactListActivity.sharedHelper

                return activity.intent.getStringExtra("melvedor:intent-key:title")
                    ?: throw IllegalArgumentException("Activity title required".toString())
            }
            1 -> {
                ChooseContactListActivity.sharedHelper

                return activity.intent.getStringExtra("melvedor:intent-key:action-text")
                    ?: throw IllegalArgumentException("Action text required but was missing".toString())
            }
            2 -> {
                ChooseContactListActivity.sharedHelper

                // Int.MIN_VALUE marks a missing icon.
                val value = activity.intent
                    .getIntExtra("melvedor:intent-key:action-icon", Int.MIN_VALUE)
                // A stored icon whose value is itself Int.MIN_VALUE cannot be told apart from a
                // missing one, so it also comes back as null.
                return if (value != Int.MIN_VALUE) value else null
            }
            else -> {
                ChooseContactListActivity.sharedHelper

                val intent = activity.intent
                // API 34 and above read the options through ExtrasReader. Below that, an extra of
                // another type fails the as? cast and becomes null, which throws
                // IllegalStateException just as a missing extra does.
                return (if (android.os.Build.VERSION.SDK_INT >= 34)
                    ExtrasReader.getSelectionOptions(intent)
                else
                    intent.getSerializableExtra("melvedor:intent-key:selection-option") as? ContactSelectionOptions)
                        ?: throw IllegalStateException("Required value was null.")
            }
        }
    }
}
