package app.flow.dispatch

import com.melvedor.drarolio.ui.templatemessage.MessageTemplatePriorityFragment

/** The priority step's injected view-model factory, under the name its ViewModelProvider factory reads. */
val MessageTemplatePriorityFragment.messagePrioritySelectorVMFactory
    get() = viewModelFactory
