package app.hilt.fragment2

import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import com.melvedor.drarolio.ui.oncall.OnCallFragment
import com.melvedor.drarolio.ui.tasks.TaskActivity

// The screens' view models as the shared callbacks call for them (the getter the screens expose as a property).

/** The on-call screen's view model. */
internal fun OnCallFragment.viewModel() = viewModel

/** The chat screen's view model. */
internal fun MessageFragment.viewModel() = viewModel

/** The task screen's view model. */
internal fun TaskActivity.viewModel() = viewModel
