package app.escalation.department

import android.content.Intent
import androidx.navigation.NavController
import app.hilt.fragment2.ChatIntentInitializer
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationFragment
import events.Event

/**
 * The department escalation form's callbacks, picked by kind: 0 and 1 the confirm dialog's
 * Escalate and Cancel buttons, 2 the back press, 3 and 4 the department and escalation-logic
 * cards, 5 the supporting info text, 6 the start use case's events and 7 the load failure state.
 */
class DepartmentEscalationClickHandler(
    private val fragment: DepartmentEscalationFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // Escalate starts the escalation at the chosen starting level.
            0 -> fragment.viewModel.startEscalation()
            // Cancel only closes the dialog, which the dialog does itself.
            1 -> Unit
            // The form is the graph's start, so back leaves the escalation screen.
            2 -> fragment.requireActivity().finish()
            // Both cards open the review, which lists the ladder levels to start from.
            3, 4 -> (fragment.pickerDialog as NavController).navigate(R.id.action_start_department_escalation_review)
            5 -> fragment.binding.messageView.text = p1 as CharSequence?
            6 -> {
                // Once the escalation has started, its chat opens over the escalation screens,
                // which close.
                val chat = (p1 as Event<*>?)?.getContentIfNotHandled() as? Chat ?: return
                val intent = Intent(fragment.requireContext(), MessageActivity::class.java)
                ChatIntentInitializer(chat, 5).invoke(intent)
                fragment.startActivity(intent)
                fragment.requireActivity().finish()
            }
            // A failed load leaves nothing to escalate on, so the form cannot be submitted.
            else -> if (p1 == true) fragment.binding.submitButton.isEnabled = false
        }
    }
}
