package app.databinding

import android.widget.TextView
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.ui.home.chat.message.MessagePrioritySelectorVM

/** The priority row's label view under the name the generated row binding uses. */
val MessagePriorityBinding.titleText: TextView get() = label

/** The priority row's description view under the name the generated row binding uses. */
val MessagePriorityBinding.subtitleText: TextView get() = description

/** The row's priority under the name the generated row binding uses. */
var MessagePriorityBinding.mPriority: MessagePriority?
    get() = priority
    set(value) {
        priority = value
    }

/** The row's view model under the name the generated row binding uses. */
var MessagePriorityBinding.mMessagePrioritySelectorVM: MessagePrioritySelectorVM?
    get() = viewModel
    set(value) {
        viewModel = value
    }

/** The selected priority under the name the generated row binding uses. */
var MessagePrioritySelectorVM.priority: MessagePriority
    get() = selected
    set(value) {
        selected = value
    }
