package priority

import adapters.PriorityAdapter
import androidx.navigation.fragment.findNavController
import com.melvedor.drarolio.ui.templatemessage.MessageTemplatePriorityFragment

/**
 * The lazy initializers of the template priority step: kind 0 builds the list adapter of the
 * priorities (rows bound to the step's selector view model), any other kind finds the step's
 * NavController.
 */
class ChangeListener(
    private val fragment: MessageTemplatePriorityFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> PriorityAdapter(fragment.appExecutors, fragment.priorityViewModel)
        else -> fragment.findNavController()
    }
}
