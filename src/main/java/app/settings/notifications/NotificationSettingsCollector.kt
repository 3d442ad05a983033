/*
 * Collects a flow for NotificationSettingsActivity in one of two modes chosen by kind. With kind
 * 0, each emitted NavDestination sets the toolbar title for the two known notification settings
 * screens. Otherwise, each emitted number is shown as a toast through CursorUtil. As a
 * FunctionAdapter, its equality comes from a function reference rather than from the instance.
 */
package app.settings.notifications

import kotlinx.coroutines.flow.FlowCollector
import util.CursorUtil
import app.databinding.NestedItemBinding
import com.melvedor.drarolio.R
import androidx.navigation.NavDestination
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsActivity
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

class NotificationSettingsCollector(val activity: NotificationSettingsActivity, val kind: Int) :
    FlowCollector<Any?>,
    FunctionAdapter {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val destination = value as NavDestination
                // Assumes the activity's binding is a NestedItemBinding whose nested binding is
                // the toolbar.
                val toolbarPrimaryBinding = (activity.binding as NestedItemBinding).nestedBinding
                // Any destination other than these two leaves the current title unchanged.
                when (destination.id) {
                    R.id.fragment_notification_settings_main ->
                        toolbarPrimaryBinding.setTitle(activity.getString(2132018683))

                    R.id.fragment_email_phone_notification_settings ->
                        toolbarPrimaryBinding.setTitle(activity.getString(2132018661))
                }
            }
            else ->
                CursorUtil.showToast(
                    activity,
                    (value as Number).toInt()
                )
        }
    }

    /**
     * Two collectors are equal when both are FunctionAdapter flow collectors with equal function
     * delegates.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 ->
                other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            else ->
                other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        }
    }

    /**
     * A new reference object is built on every call, so equals and hashCode rely on the value
     * equality of these references, not on identity.
     */
    override fun getFunctionDelegate(): Function<*>
        {
            return when (kind) {
                0 ->
                    AdaptedFunctionReference(
                        2,
                        activity,
                        NotificationSettingsActivity::class.java,
                        "handleDestinationChange",
                        "handleDestinationChange(Lcom/melvedor/drarolio/ui/DestinationChangedEvent;)V",
                        4
                    )

                else ->
                    AdaptedFunctionReference(
                        2,
                        activity,
                        CursorUtil::class.java,
                        "showToast",
                        "showToast(Landroid/content/Context;II)V",
                        5
                    )
            }
        }

    /**
     * Hashes the same delegate that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> functionDelegate.hashCode()
            else ->
                functionDelegate.hashCode()
        }
    }
}
