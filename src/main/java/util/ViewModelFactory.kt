package util

import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.ui.home.chat.message.MessagePrioritySelectorVM

/**
 * The template priority step's view-model factory: builds the priority selector starting at the
 * priority the step was opened with.
 */
interface ViewModelFactory {
    fun create(priority: MessagePriority): MessagePrioritySelectorVM
}
