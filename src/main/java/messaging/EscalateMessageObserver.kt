package messaging

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.hilt.fragment2.ChatIntentInitializer
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.escalation.models.Escalation
import com.melvedor.drarolio.escalation.models.EscalationType
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationActivity
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageFragment
import events.Event
import navigation.EscalationTarget

/**
 * The escalate-message screen's observers. Kind 0 takes the chosen target (messageState): the
 * department's ladder opens DepartmentEscalationActivity with the screen's builder, the person
 * goes on to the individual review. Kind 1 takes the started escalation (escalationState): its
 * chat opens, or the screen closes when there is none.
 */
class EscalateMessageObserver(
    private val fragment: EscalateMessageFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val event = value as Event<*>? ?: return
        if (event.hasBeenHandled) return
        val content = event.getContentIfNotHandled()
        when (kind) {
            0 -> when (content as EscalationTarget? ?: return) {
                EscalationTarget.DEPARTMENTAL -> {
                    val activity = fragment.requireActivity()
                    val builder = activity.intent.getParcelableExtra<Escalation.Builder>(EXTRA_BUILDER) ?: return
                    val intent = Intent(activity, DepartmentEscalationActivity::class.java)
                    intent.putExtra(EXTRA_BUILDER, builder.type(EscalationType.DEPARTMENTAL))
                    fragment.startActivity(intent)
                    activity.finish()
                }

                EscalationTarget.PERSONAL ->
                    fragment.findNavController().navigate(R.id.action_to_review_individual_escalation)
            }

            else -> {
                val activity = fragment.requireActivity()
                val chat = content as Chat?
                if (chat == null) {
                    activity.finish()
                } else {
                    val intent = Intent(activity, MessageActivity::class.java)
                    ChatIntentInitializer(chat, 5).invoke(intent)
                    activity.startActivity(intent, null)
                }
            }
        }
    }

    private companion object {
        /** The extra the escalation screens are started with (MessageOptionsHandler puts the builder there). */
        const val EXTRA_BUILDER = "melvedor:intent-extra:escalation-builder"
    }
}
