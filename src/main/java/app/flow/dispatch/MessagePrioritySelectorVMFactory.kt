/*
 * Builds the priority selector view model through the fragment's own factory, seeded with the
 * priority from its navigation arguments; modelClass is ignored and the result is cast unchecked
 * to T.
 */
package app.flow.dispatch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melvedor.drarolio.ui.templatemessage.MessageTemplatePriorityFragment

class MessagePrioritySelectorVMFactory(
    private val fragment: MessageTemplatePriorityFragment,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.messagePrioritySelectorVMFactory.create(
            fragment.navArgs.priority,
        ) as T
    }
}
