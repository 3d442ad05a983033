/*
 * Supplies the lazily computed values of MessageTemplateDetailsBaseActivity, namely its nav host
 * fragment and the MessagePriority passed in its intent, each read on first access.
 */
package app.flow.dispatch

import androidx.navigation.fragment.NavHostFragment
import com.melvedor.drarolio.chat.message.models.MessagePriority

// mode 0 resolves the nav host fragment, otherwise the message priority passed in the intent
class ActivityLazyProvider(
    private val activity: MessageTemplateDetailsBaseActivity,
    private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // The cast throws if no fragment with this id exists, so the first read must come
                // after the layout is set.
                return activity.supportFragmentManager.findFragmentById(2131362757) as NavHostFragment
            }
            else -> {
                // A missing extra fails at once with IllegalArgumentException instead of yielding
                // null.
                val serializableExtra = activity.intent
                    .getSerializableExtra("melvedor:intent-key:message-priority")
                    ?: throw IllegalArgumentException("MessagePriority is required but was missing")
                return serializableExtra as MessagePriority
            }
        }
    }
}
