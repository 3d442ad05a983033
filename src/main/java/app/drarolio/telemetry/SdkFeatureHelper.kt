/*
 * Supplies empty collections to object construction through ObjectConstructor and builds the
 * Intent that opens ChooseContactListActivity with its options as extras. It also offers two
 * static helpers: a Dalvik VM check and the conversion of OkHttp protocols into name strings. As
 * in NoOpFeature, kind selects both the equality rule and the collection type.
 */
package app.drarolio.telemetry

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.google.gson.internal.ObjectConstructor
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions
import com.melvedor.drarolio.users.models.WorkStatus
import okhttp3.Protocol
import java.util.concurrent.ConcurrentHashMap

class SdkFeatureHelper(@JvmField val kind: Int) : ObjectConstructor<Any> {

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Kind 0 compares by exact class, so all kind-0 helpers act as equal map keys; other
            // kinds fall back to identity.
            0 -> this === other || SdkFeatureHelper::class.java == other?.javaClass
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> SdkFeatureHelper::class.java.hashCode()
            else -> super.hashCode()
        }
    }

    override fun construct(): Any {
        return when (kind) {
            // Kind 23 gives an insertion-ordered LinkedHashSet, and every other kind, including 0,
            // gives a ConcurrentHashMap.
            23 -> LinkedHashSet<Any>()
            else -> ConcurrentHashMap<Any, Any>()
        }
    }

    fun createContactPickerIntent(
        context: Context,
        title: String?,
        actionText: String?,
        actionIconResId: Int? = null,
        selectOption: ContactSelectionOptions,
        disableUsersWithStatus: WorkStatus = WorkStatus.NONE,
        showDescriptionForWorkStatus: Boolean = false,
        filters: List<WorkStatus> = emptyList(),
        preSelectedMembers: List<Parcelable> = emptyList()
    ): Intent {
        return Intent(context, ChooseContactListActivity::class.java).apply {
            putExtra("melvedor:intent-key:title", title)
            putExtra("melvedor:intent-key:action-text", actionText)
            putExtra("melvedor:intent-key:selection-option", selectOption)
            putExtra("melvedor:intent-key:show-description-for-work-status", showDescriptionForWorkStatus)
            putExtra("melvedor:intent-key:disable-users-with-work-status", disableUsersWithStatus)
            // Both lists are copied into ArrayList, the list type Intent extras accept.
            putExtra("melvedor:intent-key:filter-user-with-status", ArrayList(filters))
            putParcelableArrayListExtra(
                "melvedor:intent-key:pre-selected-members",
                ArrayList(preSelectedMembers)
            )
            // The icon extra is left out when no id is given, so the receiver can tell "no icon"
            // apart from any int value.
            if (actionIconResId != null) {
                putExtra("melvedor:intent-key:action-icon", actionIconResId)
            }
        }
    }

    companion object {
        @JvmStatic
        fun isDalvik(): Boolean {
            // Compares the system property exactly, and a missing property gives false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun toProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            // HTTP_1_0 is dropped; for example, [HTTP_1_0, HTTP_1_1, HTTP_2] becomes ["http/1.1",
            // "h2"], since Protocol.toString returns the protocol's wire name.
            val filtered = protocols.filter { it != Protocol.HTTP_1_0 }
            // The ArrayList is sized to the filtered list, so it never has to grow.
            return filtered.mapTo(ArrayList(filtered.size)) { it.toString() }
        }
    }
}
