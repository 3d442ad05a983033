package app.contacts.listeners

import androidx.core.content.res.ResourcesCompat
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions

val ContactSelectionListActivity.containerView
    get() = ResourcesCompat.getFont(this, 2131296261)

/**
 * Throws on every access while the extra is missing.
 */
val ContactSelectionListActivity.title: String
    get() = intent.getStringExtra("melvedor:intent-key:title")
            ?: throw IllegalArgumentException("Activity title required")

/**
 * Throws if the extra is missing, because null cannot be cast to the non-null type.
 */
val ContactSelectionListActivity.selectionOption: ContactSelectionOptions
    get() = (intent.getSerializableExtra("melvedor:intent-key:selection-option") as ContactSelectionOptions)

val ContactSelectionListActivity.rightActionText: String
    get() = (intent.getStringExtra("melvedor:intent-key:action-text")
            ?: throw IllegalArgumentException("Action text required but was missing"))

val ContactSelectionListActivity.rightActionIcon: Int?
    get() {
        // Int.MIN_VALUE marks a missing extra, so a stored Int.MIN_VALUE also reads as null.
        val icon = intent.getIntExtra("melvedor:intent-key:action-icon", Int.MIN_VALUE)
        return if (icon == Int.MIN_VALUE) null else icon
    }

/**
 * The activity's launch values by [kind]: 0 the name typeface, 1 the title, 2 the action text,
 * 3 the action icon, any other the selection option. Each call reads its value anew.
 */
class ContactSelectionExtrasProvider(private val activity: ContactSelectionListActivity, private val kind: Int) {

    @Suppress("UNCHECKED_CAST")
    operator fun <T> invoke(): T = when (kind) {
        0 -> activity.containerView
        // Activity's own title member would win over the title extension, so the extra is read here.
        1 -> activity.intent.getStringExtra("melvedor:intent-key:title")
            ?: throw IllegalArgumentException("Activity title required")
        2 -> activity.rightActionText
        3 -> activity.rightActionIcon
        else -> activity.selectionOption
    } as T
}
