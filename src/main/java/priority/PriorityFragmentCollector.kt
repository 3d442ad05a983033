package priority

import adapters.PriorityAdapter
import com.melvedor.drarolio.ui.templatemessage.MessageTemplatePriorityFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The two collectors of the template priority step. Kind 0 gets the priorities offered and shows
 * them in the list; any other kind gets the template's next-step event, hands the picked priority
 * to the template view model and leaves the step.
 */
class PriorityFragmentCollector(
    private val fragment: MessageTemplatePriorityFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (fragment.adapter as PriorityAdapter).submitList(value as List<Any?>)
            else -> {
                fragment.templateViewModel.setPriority(fragment.priorityViewModel.selected)
                fragment.navController.popBackStack()
            }
        }
    }
}
